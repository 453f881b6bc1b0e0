package com.tordavio.client.features.geofence.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.pets.model.GeofenceSettings
import com.tordavio.client.features.pets.model.UpdateGeofenceSettingsRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit interface for a user's geofences and for the links and per-pet settings that join pets
 * to geofences. Every call is a suspend function that returns a NetworkResponse typed with the
 * BaseResponse-wrapped success body and an ErrorResponse, so callers handle both outcomes from one
 * value. Ids go into the URL path, some as Int and others as String.
 */
interface GeofenceService {
    /**
     * Fetches the user's geofences as a list wrapped in BaseResponse.
     */
    @GET("users/{userId}/geofences")
    suspend fun getGeofences(@Path("userId") userId: String): NetworkResponse<BaseResponse<List<Geofence>>, ErrorResponse>
    /**
     * Creates a geofence from the payload and returns it as a Geofence.
     */
    @POST("users/{userId}/geofences")
    suspend fun createGeofence(
        @Path("userId") userId: String, @Body payload: CreateGeofencePayload
    ): NetworkResponse<BaseResponse<Geofence>, ErrorResponse>

    /**
     * PATCH sends a whole Geofence object as the body, addressed by geofenceId in the path.
     */
    @PATCH("users/{userId}/geofences/{geofenceId}")
    suspend fun updateGeofence(
        @Path("userId") userId: String,
        @Path("geofenceId") geofenceId: String,
        @Body geofence: Geofence
    ): NetworkResponse<BaseResponse<Geofence>, ErrorResponse>

    /**
     * geofenceId is an Int here, and Retrofit writes its decimal form into the path, so 42 becomes
     * geofences/42.
     */
    @DELETE("users/{userId}/geofences/{geofenceId}")
    suspend fun deleteGeofence(
        @Path("userId") userId: String, @Path("geofenceId") geofenceId: Int
    ): NetworkResponse<BaseResponse<GeofenceDeletedResponse>, ErrorResponse>

    /**
     * Settings belong to a pet, so they are addressed through the pet path rather than by a
     * geofence id.
     */
    @PATCH("users/{userId}/pets/{petId}/geofences/settings")
    suspend fun updateGeofenceSettings(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Body request: UpdateGeofenceSettingsRequest
    ): NetworkResponse<BaseResponse<GeofenceSettings>, ErrorResponse>

    /**
     * Reads the same per-pet settings resource that the PATCH above writes.
     */
    @GET("users/{userId}/pets/{petId}/geofences/settings")
    suspend fun getGeofenceSettings(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int
    ): NetworkResponse<BaseResponse<GeofenceSettings>, ErrorResponse>

    /**
     * Fetches the geofences found under this pet's path.
     */
    @GET("users/{userId}/pets/{petId}/geofences")
    suspend fun getGeofencesForPet(
        @Path("userId") userId: Int, @Path("petId") petId: Int
    ): NetworkResponse<BaseResponse<List<Geofence>>, ErrorResponse>

    /**
     * PUT on a pet and geofence pair, with a body that sets the link's three flags;
     * LinkPetResponse.added carries the result.
     */
    @PUT("users/{userId}/pets/{petId}/geofences/{geofenceId}")
    suspend fun linkPetToGeofence(
        @Path("userId") userId: String,
        @Path("petId") petId: String,
        @Path("geofenceId") geofenceId: String,
        @Body request: GeofenceLinkPetRequest
    ): NetworkResponse<BaseResponse<LinkPetResponse>, ErrorResponse>

    /**
     * DELETE on the same pet and geofence pair; UnLinkPetResponse.removed carries the result.
     */
    @DELETE("users/{userId}/pets/{petId}/geofences/{geofenceId}")
    suspend fun unLinkPetToGeofence(
        @Path("userId") userId: String,
        @Path("petId") petId: String,
        @Path("geofenceId") geofenceId: String
    ): NetworkResponse<BaseResponse<UnLinkPetResponse>, ErrorResponse>
}
