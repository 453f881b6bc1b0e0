/*
 * Declares the Retrofit endpoints for user accounts: sign-in, password reset, email verification,
 * logout, token refresh, profile and profile image, device and timezone registration, addresses,
 * and the country and state lookup lists. Every method except getProfileImage is a suspend
 * function returning NetworkResponse, whose type parameters are the BaseResponse payload and
 * ErrorResponse. getProfileImage returns a raw Call for the caller to run. Paths are relative to
 * the base URL set on the Retrofit instance.
 */
package com.tordavio.client.features.user.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.account.model.EmailVerifyRequest
import com.tordavio.client.features.account.model.PasswordVerifyRequest
import com.tordavio.client.features.account.model.RefreshTokenRequest
import com.tordavio.client.features.account.model.ResetPasswordRequest
import com.tordavio.client.features.signin.model.Credentials
import com.tordavio.client.features.signin.model.UserProfile
import com.tordavio.client.features.splash.model.MobileDevice
import com.tordavio.client.features.splash.model.UpdateTimezoneRequest
import com.tordavio.client.features.user.model.Address
import com.tordavio.client.features.user.model.AddressRequest
import com.tordavio.client.features.user.model.Country
import com.tordavio.client.features.user.model.ProfileRequest
import com.tordavio.client.features.user.model.State
import com.tordavio.client.features.user.model.UserProfileImage
import com.tordavio.client.model.User
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface UserService {

    @POST("users/{userId}/images/profile")
    suspend fun uploadProfileImage(@Path("userId") userId: Int,
                           @Body image: UserProfileImage): NetworkResponse<BaseResponse<UserProfileImage>, ErrorResponse>


    // User related
    @POST("users/login")
    suspend fun login(@Body credentials: Credentials): NetworkResponse<BaseResponse<UserProfile>, ErrorResponse>

    @POST("users/reset")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): NetworkResponse<BaseResponse<Any>, ErrorResponse>

    /**
     * This endpoint and updateUserTimezone take userId as a String, while the others take an Int;
     * in both cases Retrofit substitutes the value's string form into the path.
     */
    @POST("users/{userId}/mobiledevices")
    suspend fun updateMobileDevice(@Path("userId") userId: String, @Body request: MobileDevice): NetworkResponse<BaseResponse<MobileDevice>, ErrorResponse>

    @POST("users/reset/verify")
    suspend fun verifyPassword(@Body request: PasswordVerifyRequest): NetworkResponse<BaseResponse<User>, ErrorResponse>

    @POST("users/verify")
    suspend fun verifyEmail(@Body request: EmailVerifyRequest): NetworkResponse<BaseResponse<User>, ErrorResponse>

    @POST("users/{userId}/logout")
    suspend fun logout(@Path("userId") userId: Int): NetworkResponse<BaseResponse<Any>, ErrorResponse>

    /**
     * Returns a UserProfile, the same payload type as login.
     */
    @POST("users/{userId}/refresh")
    suspend fun refreshToken(@Path("userId") userId: Int, @Body request: RefreshTokenRequest): NetworkResponse<BaseResponse<UserProfile>, ErrorResponse>

    // Profile
    @GET("users/{userId}")
    suspend fun getProfile(@Path("userId") userId: Int): NetworkResponse<BaseResponse<UserProfile>, ErrorResponse>

    /**
     * This is not a suspend function: the caller must execute or enqueue the Call, then read and
     * close the ResponseBody, which arrives unconverted.
     */
    @GET("users/{userId}/images/profile")
    fun getProfileImage(@Path("userId") userId: Int): Call<ResponseBody>

    @PUT("users/{userId}")
    suspend fun updateProfile(@Path("userId") userId: Int, @Body request: ProfileRequest): NetworkResponse<BaseResponse<UserProfile>, ErrorResponse>

    /**
     * Uses PUT on the settings sub-resource and returns a User rather than a UserProfile.
     */
    @PUT("users/{userId}/settings")
    suspend fun updateUserTimezone(@Path("userId") userId: String, @Body request: UpdateTimezoneRequest): NetworkResponse<BaseResponse<User>, ErrorResponse>

    // Address
    @GET("users/{userId}/addresses")
    suspend fun getAddresses(@Path("userId") userId: Int): NetworkResponse<BaseResponse<List<Address>>, ErrorResponse>

    @POST("users/{userId}/addresses")
    suspend fun createAddress(@Path("userId") userId: Int,
                              @Body request: AddressRequest): NetworkResponse<BaseResponse<Address>, ErrorResponse>

    /**
     * Both path parameters are required; addressId selects the address under that user that the
     * request body replaces.
     */
    @PUT("users/{userId}/addresses/{addressId}")
    suspend fun updateAddress(@Path("userId") userId: Int,
                              @Path("addressId") addressId: Int,
                              @Body request: AddressRequest): NetworkResponse<BaseResponse<Address>, ErrorResponse>

    /**
     * Takes no user id, and like getStates it fetches the full list with no filter parameter.
     */
    @GET("countries")
    suspend fun getCountries(): NetworkResponse<BaseResponse<List<Country>>, ErrorResponse>

    @GET("states")
    suspend fun getStates(): NetworkResponse<BaseResponse<List<State>>, ErrorResponse>


}
