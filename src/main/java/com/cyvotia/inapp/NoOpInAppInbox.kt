/*
 * Inbox that ignores every call: events, message updates, evictions, clearing and trigger checks
 * have no effect.
 */
package com.cyvotia.inapp

import analytics.AnalyticsEvent

internal class NoOpInAppInbox : InAppInbox {
    override fun triggerEvent(event: AnalyticsEvent) {
    }

    override fun markEvicted(messageToConsume: InAppMessage) {
    }

    override fun updateMessages(newMessages: List<InAppMessage>) {
    }

    override fun clear() {
    }

    override fun scheduleTriggerCheck() {
    }
}
