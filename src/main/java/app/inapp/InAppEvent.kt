/*
 * Base for in-app events: they share one fixed event name and merge the given properties into the
 * parent's parameters.
 */
package app.inapp

import com.cyvotia.inapp.events.CopilotSystemEvent

internal abstract class InAppEvent(
    subEvent: CopilotSystemEvent.SubEvent,
    private val generalProperties: Map<String, String>
) : CopilotSystemEvent(subEvent) {
    final override fun getEventName(): String = "cplt_in_app"

    override fun getParametersMap(): MutableMap<String, String> =
        super.getParametersMap().also { it.putAll(generalProperties) }
}
