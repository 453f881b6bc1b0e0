package com.cyvotia.inapp

import analytics.AnalyticsEvent

/**
 * Messages start Ready, and every fired event counts as a match.
 */
object NoEventIamTrigger : InAppEventHandler {
    override fun update(firedEvent: AnalyticsEvent): Boolean {
        return true
    }

    override fun getInitialState(): InAppMessage.Status {
        return InAppMessage.Status.Ready
    }

    override fun toString(): String {
        return "NoEventIamTrigger"
    }
}
