/*
 * Holds the event list that Gson reads from the "events" key of a reply.
 */
package com.tordavio.client.features.events.api

import com.tordavio.client.features.events.model.Event
import com.google.gson.annotations.SerializedName

data class EventsResponse(
    @SerializedName("events")
    val events: List<Event>
)
