/*
 * Turns in-app reporter calls into typed analytics events sent through ReportAccess: trigger,
 * display, click, dismissal and blocked events. Blocked events are deduplicated in memory per
 * message id and reason, and the two clear methods make those reasons reportable again. Every
 * other call sends an event each time it is made.
 */
package com.cyvotia.inapp

import reporting.ReportAccess
import app.inapp.InAppClickedEvent
import app.inapp.InAppDisplayedEvent
import app.inapp.InAppTriggeredEvent
import com.cyvotia.inapp.events.InAppBlockedAnalyticsEvent
import com.cyvotia.inapp.events.InAppBlockedAnalyticsEvent.InAppBlockedReason
import com.cyvotia.inapp.events.InAppDismissedAnalyticsEvent
import com.cyvotia.inapp.events.InAppDismissedAnalyticsEvent.DismissedType

internal class DefaultInAppAnalyticsReporter(private val report: ReportAccess) : InAppAnalyticsReporter {

    /**
     * In order to ensure single time fire for particular event there is need to store already fired
     * events in system memory
     */
    private val blockedReasonsByMessage = HashMap<String, MutableSet<InAppBlockedReason>>()

    /**
     * Sent as a click event; callToAction is passed on as given, including null.
     */
    override fun reportMessageEvent(callToAction: String?, generalProperties: Map<String, String>) {
        report.reportEvent(
            InAppClickedEvent(
                generalProperties = generalProperties,
                callToAction = callToAction
            )
        )
    }

    /**
     * An unknown id does nothing; a known id keeps its key with an empty set, so the next block of
     * that message for any reason is reported again.
     */
    override fun clearBlockedReasons(messageId: String) {
        blockedReasonsByMessage[messageId]?.clear()
    }

    override fun reportTriggerEvent(generalProperties: Map<String, String>) {
        report.reportEvent(
            InAppTriggeredEvent(
                generalProperties = generalProperties
            )
        )
    }

    /**
     * Example: AppConditions for message m1 is reported, a second AppConditions for m1 is not, and
     * TouchPointPolicy for m1 is, because each message keeps its own set of reasons.
     */
    override fun reportBlocked(
        reason: InAppBlockedReason,
        messageId: String,
        generalProperties: Map<String, String>
    ) {
        // The set is created on the first block of a message.
        if (blockedReasonsByMessage[messageId] == null) {
            blockedReasonsByMessage[messageId] = mutableSetOf()
        }
        // add returns false for a reason already in the set, which suppresses the duplicate event.
        if (blockedReasonsByMessage[messageId]!!.add(reason)) {
            report.reportEvent(
                InAppBlockedAnalyticsEvent(
                    reason = reason,
                    generalProperties = generalProperties,
                )
            )
        }
    }

    /**
     * Sent as a displayed event.
     */
    override fun reportSessionEvent(generalProperties: Map<String, String>) {
        report.reportEvent(
            InAppDisplayedEvent(
                generalProperties = generalProperties
            )
        )
    }

    /**
     * Empties every set but keeps the keys.
     */
    override fun clearAllBlockedReasons() {
        blockedReasonsByMessage.forEach { it.value.clear() }
    }

    /**
     * Carries only the dismissal type, with no general properties.
     */
    override fun reportDismissed(inAppDismissedType: DismissedType) {
        report.reportEvent(
            InAppDismissedAnalyticsEvent(
                type = inAppDismissedType,
            )
        )
    }
}
