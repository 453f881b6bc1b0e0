/*
 * Base analytics event for system events. It fixes the origin to App and adds a copilot_event_name
 * parameter taken from the chosen SubEvent's report value, so subclasses only have to supply the
 * event name.
 */
package com.cyvotia.inapp.events

import analytics.AnalyticsEvent
import com.cyvotia.analytics.EventOrigin

internal abstract class CopilotSystemEvent(private val subEvent: SubEvent) : AnalyticsEvent() {
    final override fun getEventOrigin() = EventOrigin.App

    override fun getParametersMap(): MutableMap<String, String> {
        // Starting from the parent's map keeps the general parameters, and any copilot_event_name
        // entry the parent already set is overwritten.
        val generalMap = super.getParametersMap()
        generalMap["copilot_event_name"] = subEvent.reportValue
        return generalMap
    }

    abstract override fun getEventName(): String

    enum class SubEvent(val reportValue: String) {
        InAppTriggered("in_app_triggered"),
        InAppDisplayed("in_app_displayed"),
        InAppClicked("in_app_clicked"),
        AppNavigationSupportedAction("app_navigation_supported_action"),
        SessionStarted("sdk_session_started"),
        SessionEnded("sdk_session_ended"),
        InAppDismissed("in_app_dismissed"),
        InAppBlocked("in_app_blocked"),
    }
}
