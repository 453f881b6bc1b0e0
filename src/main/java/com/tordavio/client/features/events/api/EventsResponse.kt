package com.tordavio.client.features.events.api

import com.tordavio.client.features.events.model.Event
import u9.c_2

/**
 * Payload under BaseResponse.data for both listing calls; only the events list is read.
 */
data class EventsResponse(
    @c_2("events")
    val events: List<Event>
)
