/*
 * In-app event for a blocked message, built on the InAppBlocked sub-event. Its parameters add a
 * reason key holding the report value of one of three blocking causes.
 */
package com.cyvotia.inapp.events

import app.inapp.InAppEvent

internal class InAppBlockedAnalyticsEvent(
    private val reason: InAppBlockedReason,
    generalProperties: Map<String, String>
): InAppEvent(subEvent = CopilotSystemEvent.SubEvent.InAppBlocked, generalProperties = generalProperties) {
    enum class InAppBlockedReason(val reportValue: String) {
        TouchPointPolicy("touch_point_policy"),
        AppConditions("app_conditions"),
        InappDeactivated("inapp_deactivated")
    }

    override fun getParametersMap(): MutableMap<String, String> {
        val generalMap = super.getParametersMap()
        // This runs after the parent map is built, so the reason value replaces any existing entry
        // under the reason key.
        generalMap["reason"] = reason.reportValue
        return generalMap
    }
}
