package app.inapp

import com.cyvotia.inapp.events.CopilotSystemEvent

/**
 * The given properties are added to every map built by c() for this event and its subclasses.
 */
internal sealed class InAppEvent(
    subEvent: CopilotSystemEvent.SubEvent,
    private val properties: Map<String, String>
) : CopilotSystemEvent(subEvent) {
    final override fun a(): String = "cplt_in_app"

    /**
     * These properties are put last, so they replace any base entry with the same key.
     */
    override fun c(): MutableMap<String, String> =
        super.c().also { it.putAll(properties) }
}
