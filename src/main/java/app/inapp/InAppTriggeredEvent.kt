/*
 * Event for an in-app message being triggered, carrying only the shared properties.
 */
package app.inapp

import com.cyvotia.inapp.events.CopilotSystemEvent

internal class InAppTriggeredEvent(
    generalProperties: Map<String, String>,
) : InAppEvent(CopilotSystemEvent.SubEvent.InAppTriggered, generalProperties)
