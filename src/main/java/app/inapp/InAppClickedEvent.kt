/*
 * Click event for an in-app message that adds the clicked call to action to the inherited
 * parameters.
 */
package app.inapp

import com.cyvotia.inapp.events.CopilotSystemEvent

internal class InAppClickedEvent(
    generalProperties: Map<String, String>,
    private val callToAction: String?
) : InAppEvent(CopilotSystemEvent.SubEvent.InAppClicked, generalProperties) {

    override fun getParametersMap(): MutableMap<String, String> =
        super.getParametersMap().also {
            // With a null call to action, no cta key is written.
            callToAction?.let { cta ->
                it["cta"] = cta
            }
        }
}
