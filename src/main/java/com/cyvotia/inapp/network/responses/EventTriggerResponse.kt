/*
 * Models the trigger of an in-app message as a sealed hierarchy whose three variants are chosen
 * during JSON parsing by the label in the "_type" field.
 */
package com.cyvotia.inapp.network.responses

import com.cyvotia.inapp.utils.RuntimeTypeAdapterFactory

/**
 * Subclasses pass no argument, so _type defaults to null when one is built in code.
 */
internal sealed class EventTriggerResponse private constructor(
    val _type: String? = null,
) {
    companion object {
        // Picks the concrete subclass from the "_type" field.
        val typeFactory: RuntimeTypeAdapterFactory<EventTriggerResponse> =
            RuntimeTypeAdapterFactory.of(
                EventTriggerResponse::class.java,
                "_type"
            )
                .registerSubtype(OneOfEventTriggerResponse::class.java, "OneOfEventTrigger")
                .registerSubtype(NoEventTriggerResponse::class.java, "NoEventTrigger")
                .registerSubtype(ExtendedOneOfEventTriggerResponse::class.java, "ExtendedOneOfEventTrigger")
    }

    object NoEventTriggerResponse : EventTriggerResponse()
    /**
     * events is nullable with an empty-list default, so code reading it must handle both null and
     * empty.
     */
    data class OneOfEventTriggerResponse(
        val events: List<TriggerEventResponse>? = listOf(),
    ) : EventTriggerResponse()

    data class ExtendedOneOfEventTriggerResponse(
        val events: List<ExtendedEventTriggerResponse>? = listOf(),
    ) : EventTriggerResponse()
}
