/*
 * Singleton trigger needing no event: dispatch accepts every event and the initial status is
 * Ready.
 */
package com.cyvotia.inapp

import analytics.AnalyticsEvent

object NoEventIamTrigger : InAppEventHandler {
    override fun dispatch(firedEvent: AnalyticsEvent): Boolean {
        return true
    }

    override val initialState: InAppMessage.Status? get() {
        return InAppMessage.Status.Ready
    }

    override fun toString(): String {
        return "NoEventIamTrigger"
    }
}
