/*
 * Declares Retrofit endpoints for reading and posting pet location records under a user and pet
 * path. Every call is a suspend function typed to yield a NetworkResponse holding either a
 * BaseResponse payload or an ErrorResponse. The read endpoints take optional start, end, filter
 * and limit values. Retrofit leaves any null query value out of the URL, so a call given only the
 * ids sends no query parameters at all.
 */
package com.tordavio.client.features.location.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.location.model.QueuedResponse
import com.tordavio.client.features.location.model.UpdateRalsaVioRequest
import com.tordavio.client.features.location.model.UpdatePetLocationsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface RalsaVioService {

    @GET("users/{userId}/pets/{petId}/locations")
    suspend fun garlaTor (
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Query("start") start: String? = null,
        @Query("end") end: String? = null,
        @Query("filter") filter: String? = null,
        @Query("limit") limit: Int? = null
    ): NetworkResponse<BaseResponse<List<RalsaVio>>, ErrorResponse>

    /**
     * Posts one location, and the reply carries a QueuedResponse rather than the stored record.
     */
    @POST("users/{userId}/pets/{petId}/locations")
    suspend fun updateRalsaVio(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Body updateLocationRequest: UpdateRalsaVioRequest
    ): NetworkResponse<BaseResponse<QueuedResponse>, ErrorResponse>


    @POST("users/{userId}/pets/{petId}/locations/batch")
    suspend fun updatePetLocations(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Body updateRalsaVioRequests: UpdatePetLocationsRequest
    ): NetworkResponse<BaseResponse<QueuedResponse>, ErrorResponse>


    /**
     * Unlike the other endpoints, userId is a String here, and the result is a map from String
     * keys to Int values.
     */
    @GET("users/{userId}/pets/{petId}/locations/heatmap")
    suspend fun getPetHeatMapLocations(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Query("start") start: String? = null,
        @Query("end") end: String? = null,
        @Query("filter") filter: String? = null,
        @Query("limit") limit: Int? = null
    ): NetworkResponse<BaseResponse<HashMap<String, Int>>, ErrorResponse>
}
