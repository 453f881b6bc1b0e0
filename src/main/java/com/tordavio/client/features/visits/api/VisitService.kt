/*
 * Declares the Retrofit endpoints for creating, listing, updating and removing visits under a
 * user, scoped by device, pet or the whole account. Each call is a suspend function returning a
 * NetworkResponse that carries either a BaseResponse payload or an ErrorResponse. VisitRepository
 * calls getVisitsForDevice and stores the returned data in its DAO.
 */
package com.tordavio.client.features.visits.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.visits.model.CreateVisitRequest
import com.tordavio.client.features.visits.model.DeleteResponse
import com.tordavio.client.features.visits.model.UpdateVisitsRequest
import com.tordavio.client.features.visits.model.Visit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VisitService {

    /**
     * Creates a visit for the given device from the request body; the response carries the stored
     * Visit.
     */
    @POST("users/{userId}/devices/{deviceId}/prinotec/visits")
    suspend fun createVisit(@Path("userId") userId: Int,
                            @Path("deviceId") deviceId: Int,
                            @Body createVisitRequest: CreateVisitRequest) : NetworkResponse<BaseResponse<Visit>, ErrorResponse>

    /**
     * Sends a POST with no body to the visit's path; the response reports the outcome as a
     * DeleteResponse.
     */
    @POST("users/{userId}/prinotec/visits/{visitId}")
    suspend fun removeVisit(@Path("userId") userId: Int,
                            @Path("visitId") visitId: Int) : NetworkResponse<BaseResponse<DeleteResponse>, ErrorResponse>

    /**
     * Lists one device's visits; a null start or end leaves that query parameter out of the URL.
     */
    @GET("users/{userId}/devices/{deviceId}/prinotec/visits")
    suspend fun getVisitsForDevice(@Path("userId") userId: Int,
                                   @Path("deviceId") deviceId: Int,
                                   @Query("start") start: String? = null,
                                   @Query("end") end: String? = null) : NetworkResponse<BaseResponse<List<Visit>>, ErrorResponse>

    /**
     * Lists visits across all of the user's devices, with the same optional start and end filters.
     */
    @GET("users/{userId}/prinotec/visits")
    suspend fun getVisits(@Path("userId") userId: Int,
                          @Query("start") start: String? = null,
                          @Query("end") end: String? = null) : NetworkResponse<BaseResponse<List<Visit>>, ErrorResponse>

    /**
     * Sends a batch of visits for one pet as a PATCH; the result is read as a DeleteResponse.
     */
    @PATCH("users/{userId}/pets/{petId}/prinotec/visits")
    suspend fun updateVisits(@Path("userId") userId: Int,
                             @Path("petId") petId: Int,
                             @Body updateVisitsRequest: UpdateVisitsRequest) : NetworkResponse<BaseResponse<DeleteResponse>, ErrorResponse>

    /**
     * Lists one pet's visits, optionally limited by start and end.
     */
    @GET("users/{userId}/pets/{petId}/prinotec/visits")
    suspend fun getVisitsForPet(@Path("userId") userId: Int,
                                @Path("petId") petId: Int,
                                @Query("start") start: String? = null,
                                @Query("end") end: String? = null) : NetworkResponse<BaseResponse<List<Visit>>, ErrorResponse>

}
