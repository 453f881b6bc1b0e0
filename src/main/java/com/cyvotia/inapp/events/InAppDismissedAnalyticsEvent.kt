/*
 * In-app event for a dismissed message, built on the InAppDismissed sub-event. Each DismissedType
 * carries a one-entry map under dismiss_type, and getParametersMap merges that map into the
 * parameters.
 */
package com.cyvotia.inapp.events

import app.inapp.InAppEvent

internal class InAppDismissedAnalyticsEvent(
    private val type: DismissedType,
    generalProperties: Map<String, String> = emptyMap()
): InAppEvent(subEvent = CopilotSystemEvent.SubEvent.InAppDismissed, generalProperties = generalProperties) {
    enum class DismissedType(val value: Map<String, String>) {
        XButtonClicked(mapOf("dismiss_type" to "x_button_clicked")),
        BackButton(mapOf("dismiss_type" to "back_button")),
        TouchOutside(mapOf("dismiss_type" to "touch_outside")),
    }

    override fun getParametersMap(): MutableMap<String, String> {
        val generalMap = super.getParametersMap()
        // putAll overwrites any dismiss_type value already present in the parent map.
        generalMap.putAll(type.value)
        return generalMap
    }
}
