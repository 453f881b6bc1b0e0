/*
 * Retrofit definition of suspend calls that read and patch a user's push preferences, scoped
 * either to one device or to one pet. Every call's result is typed as NetworkResponse, with
 * BaseResponse<NotificationSettings> on the success side and ErrorResponse on the error side. Both
 * PATCH calls send a NotificationSettingsRequest as the body and expect the same settings shape
 * back. The device and pet variants differ only in the URL segment and in which id fills it.
 */
package com.tordavio.client.features.notifications.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.notifications.model.NotificationSettings
import com.tordavio.client.features.notifications.model.NotificationSettingsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface NotificationSettingsService {
    @GET("users/{userId}/push/preferences/devices/{deviceId}")
    suspend fun getPushPreferencesForDevice(
        @Path("userId")
        userId: Int,
        @Path("deviceId")
        deviceId: Int
    ): NetworkResponse<BaseResponse<NotificationSettings>, ErrorResponse>

    /**
     * Uses the same path as the device GET, so reading and updating target the same resource.
     */
    @PATCH("users/{userId}/push/preferences/devices/{deviceId}")
    suspend fun updatePushPreferencesForDevice(
        @Path("userId")
        userId: Int,
        @Path("deviceId")
        deviceId: Int,
        @Body
        notificationSettingsRequest: NotificationSettingsRequest
    ): NetworkResponse<BaseResponse<NotificationSettings>, ErrorResponse>

    @GET("users/{userId}/push/preferences/pets/{petId}")
    suspend fun getPushPreferencesForPet(
        @Path("userId")
        userId: Int,
        @Path("petId")
        petId: Int
    ): NetworkResponse<BaseResponse<NotificationSettings>, ErrorResponse>

    @PATCH("users/{userId}/push/preferences/pets/{petId}")
    suspend fun updatePushPreferencesForPet(
        @Path("userId")
        userId: Int,
        @Path("petId")
        petId: Int,
        @Body
        notificationSettingsRequest: NotificationSettingsRequest
    ): NetworkResponse<BaseResponse<NotificationSettings>, ErrorResponse>
}
