/*
 * Implements every reporter call as an empty body. InAppManager holds it while no configuration is
 * active, so calls made before activation or after a reset send nothing.
 */
package com.cyvotia.inapp

import com.cyvotia.inapp.events.InAppBlockedAnalyticsEvent.InAppBlockedReason
import com.cyvotia.inapp.events.InAppDismissedAnalyticsEvent.DismissedType

internal class NoOpInAppAnalyticsReporter : InAppAnalyticsReporter {
    override fun reportMessageEvent(callToAction: String?, generalProperties: Map<String, String>) {
        /*NO-OP*/
    }

    override fun clearBlockedReasons(messageId: String) {
    /*NO-OP*/
    }

    override fun reportTriggerEvent(generalProperties: Map<String, String>) {
        /*NO-OP*/
    }

    override fun reportBlocked(reason: InAppBlockedReason, messageId: String, generalProperties: Map<String, String>
    ) {
        /*NO-OP*/
    }

    override fun reportSessionEvent(generalProperties: Map<String, String>) {
        /*NO-OP*/
    }

    /**
     * Nothing is stored, so there is nothing to clear, yet resetSession calls this on whichever
     * reporter is current.
     */
    override fun clearAllBlockedReasons() {
        /*NO-OP*/
    }

    override fun reportDismissed(inAppDismissedType: DismissedType) {
    /*NO-OP*/
    }
}
