/*
 * Declares the Retrofit endpoints the splash flow uses to register a device for a user and to
 * patch that user's settings. Both are suspend calls that return a NetworkResponse holding either
 * the wrapped success body or an ErrorResponse, so callers branch on the result type instead of
 * catching HTTP errors.
 */
package com.tordavio.client.features.splash.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.splash.model.MobileDevice
import com.tordavio.client.features.splash.model.UpdateTimezoneRequest
import com.tordavio.client.model.User
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface SplashService {
    @POST("users/{userId}/mobiledevices")
    suspend fun updateMobileDevice(
        @Path("userId") userId: String,
        @Body mobileDevice: MobileDevice
    ): NetworkResponse<BaseResponse<MobileDevice>, ErrorResponse>

    @PATCH("users/{userId}/settings")
    suspend fun updateUserTimezone(
        @Path("userId") userId: String,
        @Body updateTimezoneRequest: UpdateTimezoneRequest
    ): NetworkResponse<BaseResponse<User>, ErrorResponse>
}
