/*
 * Maps a nullable EventTriggerResponse to an InAppEventHandler by choosing a result for each
 * response subtype; a null or unrecognized response yields null.
 */
package app.inapp.mapping

import com.cyvotia.inapp.InAppEventHandler
import com.cyvotia.inapp.InappCondition
import com.cyvotia.inapp.NamedItem
import com.cyvotia.inapp.NoEventIamTrigger
import com.cyvotia.inapp.OneOfEventTrigger
import com.cyvotia.inapp.OneOfIamTrigger
import com.cyvotia.inapp.network.responses.EventTriggerResponse
import app.http.ApiResponse

internal class EventsResponseMapper(
    response: EventTriggerResponse?,
) : ApiResponse<EventTriggerResponse?, InAppEventHandler?>(response) {
    override fun toModel(): InAppEventHandler? {
        // For the OneOf subtype, events without a name are dropped, and if events is null or no
        // names remain the whole result is null rather than an empty trigger; the Extended subtype
        // instead falls back to an empty list when events is null.
        return when (response) {
            is EventTriggerResponse.OneOfEventTriggerResponse -> response.events
                ?.mapNotNull { event ->
                    event?.name?.let { name ->
                        NamedItem(
                            name,
                        )
                    }
                }?.takeIf { it.isNotEmpty() }
                ?.let {
                    OneOfIamTrigger(it)
                }
            is EventTriggerResponse.ExtendedOneOfEventTriggerResponse -> OneOfEventTrigger(
                response.events?.mapNotNull { event ->
                    InappCondition.ResponseMapper.fromResponse(event)
                } ?: emptyList(),
            )
            is EventTriggerResponse.NoEventTriggerResponse -> NoEventIamTrigger
            else -> null
        }
    }
}
