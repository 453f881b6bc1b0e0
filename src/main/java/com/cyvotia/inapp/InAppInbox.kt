/*
 * Contract for an in-app message store: events, list replacement, eviction, clearing, scheduled
 * checks.
 */
package com.cyvotia.inapp

import analytics.AnalyticsEvent

interface InAppInbox {
    fun triggerEvent(event: AnalyticsEvent)

    fun markEvicted(messageToConsume: InAppMessage)

    fun updateMessages(newMessages: List<InAppMessage>)

    fun clear()

    fun scheduleTriggerCheck()
}
