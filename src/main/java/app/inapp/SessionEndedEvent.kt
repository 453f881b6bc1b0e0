/*
 * System event for a session ending, reported under the shared system event name.
 */
package app.inapp

import com.cyvotia.inapp.events.CopilotSystemEvent

internal class SessionEndedEvent : SystemEvent(CopilotSystemEvent.SubEvent.SessionEnded)
