/*
 * Contract for reporting in-app clicks, triggers, displays, dismissals and blocked dispatches,
 * plus clearing the per-message memory of blocked reasons. InAppManager swaps between a no-op and
 * a reporting implementation behind it.
 */
package com.cyvotia.inapp

import com.cyvotia.inapp.events.InAppBlockedAnalyticsEvent.InAppBlockedReason
import com.cyvotia.inapp.events.InAppDismissedAnalyticsEvent.DismissedType

internal interface InAppAnalyticsReporter {
    fun reportMessageEvent (callToAction: String?, generalProperties : Map<String, String>)

    fun clearBlockedReasons(messageId: String)

    fun reportTriggerEvent(generalProperties: Map<String, String>)

    fun reportBlocked(reason: InAppBlockedReason, messageId: String, generalProperties: Map<String, String>)

    fun reportSessionEvent(generalProperties: Map<String, String>)

    fun clearAllBlockedReasons()

    fun reportDismissed(inAppDismissedType: DismissedType)
}
