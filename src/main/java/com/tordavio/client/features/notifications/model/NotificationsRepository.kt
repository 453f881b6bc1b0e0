/*
 * Wraps NotificationSettingsService so that callers pass only a device or pet id. On every call
 * the user id is read from UserPrefs and converted with toInt. Results come back unchanged as the
 * service's NetworkResponse, so callers handle success and error themselves.
 */
package com.tordavio.client.features.notifications.model

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.notifications.api.NotificationSettingsService
import com.tordavio.client.features.user.model.UserPrefs

class NotificationsRepository(private val service: NotificationSettingsService) {
    suspend fun getPushPreferencesForDevice(deviceId: Int): NetworkResponse<BaseResponse<NotificationSettings>, ErrorResponse> {
        // The user id is read on each call rather than cached, so a change in UserPrefs applies to
        // the next request.
        return service.getPushPreferencesForDevice(UserPrefs.getUserId().toInt(), deviceId)
    }

    suspend fun updatePushPreferencesForDevice(deviceId: Int, notificationSettingsRequest: NotificationSettingsRequest): NetworkResponse<BaseResponse<NotificationSettings>, ErrorResponse> {
        return service.updatePushPreferencesForDevice(UserPrefs.getUserId().toInt(), deviceId, notificationSettingsRequest)
    }

    suspend fun getPushPreferencesForPet(petId: Int): NetworkResponse<BaseResponse<NotificationSettings>, ErrorResponse> {
        return service.getPushPreferencesForPet(UserPrefs.getUserId().toInt(), petId)
    }

    suspend fun updatePushPreferencesForPet(petId: Int, notificationSettingsRequest: NotificationSettingsRequest): NetworkResponse<BaseResponse<NotificationSettings>, ErrorResponse> {
        return service.updatePushPreferencesForPet(UserPrefs.getUserId().toInt(), petId, notificationSettingsRequest)
    }
}
