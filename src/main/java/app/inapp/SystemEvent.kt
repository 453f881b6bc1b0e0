/*
 * Sealed base, so its subclasses live only in this package and module, and each reports the same
 * fixed event name.
 */
package app.inapp

import com.cyvotia.inapp.events.CopilotSystemEvent

internal sealed class SystemEvent(subEvent: CopilotSystemEvent.SubEvent) : CopilotSystemEvent(subEvent) {
    override fun getEventName(): String = "cplt_system"
}
