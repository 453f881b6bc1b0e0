/*
 * Declares the Retrofit suspend calls that list a user's events, either for all pets or for one
 * pet, by item offset and count, and delete a single event.
 */
package com.tordavio.client.features.events.api

import com.tordavio.client.api.response.BaseResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventsService {

    /**
     * Offset counts items, not pages; start and end default to a single space unless callers pass
     * values.
     */
    @GET("users/{userId}/events")
    suspend fun getAllNotifications(
        @Path("userId") userId: String,
        @Query("offset") offset: Int,
        @Query("count") count: Int = 30,
        @Query("start") start: String = " ",
        @Query("end") end: String = " "
    ): BaseResponse<EventsResponse>

    @GET("users/{userId}/pets/{petId}/events")
    suspend fun getPetNotifications(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Query("offset") offset: Int,
        @Query("count") count: Int = 30,
        @Query("start") start: String = " ",
        @Query("end") end: String = " "
    ): BaseResponse<EventsResponse>

    @DELETE("users/{userId}/events/{eventId}")
    suspend fun deleteNotification(
        @Path("userId") userId: String,
        @Path("eventId") eventId: Int
    )

}
