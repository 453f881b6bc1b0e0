/*
 * Declares the Retrofit calls for pet metrics, each addressed by user id and pet id in the path.
 * Every suspend call returns a NetworkResponse carrying either a BaseResponse body or an
 * ErrorResponse. Posting metrics returns a queued acknowledgement rather than the stored metrics.
 * The optional query values default to null, and Retrofit leaves null query parameters out of the
 * request.
 */
package com.tordavio.client.features.metrics.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.metrics.model.MetricsQueuedResponse
import com.tordavio.client.features.metrics.model.PetMetrics
import com.tordavio.client.features.metrics.model.PetRankingsResponse
import com.tordavio.client.features.metrics.model.UpdatePetMetricsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Range filters for metrics are plain strings and rankings can be narrowed by breed, breed group
 * or age; each filter may be omitted.
 */
interface PetMetricsService {
    /**
     * UpdatePetMetrics
     */
    @POST("users/{userId}/pets/{petId}/metrics")
    suspend fun updatePetMetrics(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Body request: UpdatePetMetricsRequest,
    ): NetworkResponse<BaseResponse<MetricsQueuedResponse>, ErrorResponse>

    /**
     * GetPetMetrics
     */
    @GET("users/{userId}/pets/{petId}/metrics")
    suspend fun getPetMetrics(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Query("unit") unit: String? = null,
        @Query("start") start: String? = null,
        @Query("end") end: String? = null,
    ): NetworkResponse<BaseResponse<List<PetMetrics>>, ErrorResponse>

    /**
     * GetPetRankings
     */
    @GET("users/{userId}/pets/{petId}/rankings")
    suspend fun getPetRankings(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Query("breedId") breedId: Int? = null,
        @Query("breedGroupId") breedGroupId: Int? = null,
        @Query("age") age: String? = null,
    ): NetworkResponse<BaseResponse<PetRankingsResponse>, ErrorResponse>
}
