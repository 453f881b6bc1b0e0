package com.tordavio.client.features.events.api

import com.tordavio.client.api.response.BaseResponse
import ld.b_2
import ld.f_2
import ld.s_2
import ld.t_2

interface EventsService {

    /**
     * offset counts items, not pages; the paging source passes the previous offset plus the number
     * of events received.
     */
    @f_2("users/{userId}/events")
    suspend fun getAllNotifications(
        @s_2("userId") userId: String,
        @t_2("offset") offset: Int,
        @t_2("count") count: Int = 30,
        @t_2("start") start: String = " ",
        @t_2("end") end: String = " "
    ): BaseResponse<EventsResponse>

    /**
     * Same paging parameters as getAllNotifications, restricted to one pet.
     */
    @f_2("users/{userId}/pets/{petId}/events")
    suspend fun getPetNotifications(
        @s_2("userId") userId: String,
        @s_2("petId") petId: Int,
        @t_2("offset") offset: Int,
        @t_2("count") count: Int = 30,
        @t_2("start") start: String = " ",
        @t_2("end") end: String = " "
    ): BaseResponse<EventsResponse>

    @b_2("users/{userId}/events/{eventId}")
    suspend fun deleteNotification(
        @s_2("userId") userId: String,
        @s_2("eventId") eventId: Int
    )

}
