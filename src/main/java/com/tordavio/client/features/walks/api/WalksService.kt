/*
 * Retrofit interface for a user's pet walks: list them across all pets or for one pet, change one
 * walk, or delete it. Each suspend call returns a NetworkResponse carrying either a BaseResponse
 * payload or an ErrorResponse. The list calls page with offset and count, and the single-walk
 * calls address a walk by user, pet and walk id in the path.
 */
package com.tordavio.client.features.walks.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.walks.model.DeleteWalkStatus
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.features.walks.model.UpdateWalkRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface WalksService {

    /**
     * Lists the user's walks across all pets, one page at a time, with offset and count sent as
     * query parameters.
     */
    @GET("users/{userId}/walks")
    suspend fun getWalks(
        @Path("userId") userId: Int,
        @Query("offset") offset: Int,
        @Query("count") count: Int,
    ): NetworkResponse<BaseResponse<List<PetWalk>>, ErrorResponse>

    /**
     * Lists the walks of one pet only, with the same offset and count paging.
     */
    @GET("users/{userId}/pets/{petId}/walks")
    suspend fun getWalksForPet(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Query("offset") offset: Int,
        @Query("count") count: Int,
    ): NetworkResponse<BaseResponse<List<PetWalk>>, ErrorResponse>

    /**
     * Sends the changed fields as the PATCH body and gets the updated PetWalk back.
     */
    @PATCH("users/{userId}/pets/{petId}/walks/{walkId}")
    suspend fun updateWalk(
        @Path("userId") userId: String,
        @Path("petId") petId: Int,
        @Path("walkId") id: Int,
        @Body walk: UpdateWalkRequest,
    ): NetworkResponse<BaseResponse<PetWalk>, ErrorResponse>

    /**
     * Deletes the walk, and the response reports the outcome as a DeleteWalkStatus.
     */
    @DELETE("users/{userId}/pets/{petId}/walks/{walkId}")
    suspend fun deleteWalkForPet(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Path("walkId") id: Int,
    ): NetworkResponse<BaseResponse<DeleteWalkStatus>, ErrorResponse>

}
