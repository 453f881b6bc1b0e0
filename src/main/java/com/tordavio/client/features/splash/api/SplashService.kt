package com.tordavio.client.features.splash.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.splash.model.MobileDevice
import com.tordavio.client.features.splash.model.UpdateTimezoneRequest
import com.tordavio.client.model.User
import ld.a_2
import ld.n_2
import ld.o_2
import ld.s_2

/**
 * Each call returns a NetworkResponse, which callers check for NetworkResponse.Success rather than
 * catching exceptions.
 */
interface SplashService {
    /**
     * The "userId" label on the parameter must match the {userId} placeholder in the path.
     */
    @o_2("users/{userId}/mobiledevices")
    suspend fun updateMobileDevice(
        @s_2("userId") userId: String,
        @a_2 mobileDevice: MobileDevice
    ): NetworkResponse<BaseResponse<MobileDevice>, ErrorResponse>

    @n_2("users/{userId}/settings")
    suspend fun updateUserTimezone(
        @s_2("userId") userId: String,
        @a_2 updateTimezoneRequest: UpdateTimezoneRequest
    ): NetworkResponse<BaseResponse<User>, ErrorResponse>
}
