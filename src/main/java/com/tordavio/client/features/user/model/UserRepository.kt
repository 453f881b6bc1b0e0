/*
 * Bridges the remote user service and the local DAOs for the signed-in user. Most calls read the
 * user id from UserPrefs as a string and parse it to an Int for the request, and some results
 * (addresses, countries, states) are written to their DAOs through onSuccess before being
 * returned. login and refresh replace the stored User and then write its id, email and JWT into
 * UserPrefs, so later calls use the new id. The companion instance must be assigned before
 * anything reads it.
 */
package com.tordavio.client.features.user.model

import app.storage.dao.AddressDao
import app.storage.dao.CountriesDao
import app.storage.dao.SettingsDao
import app.storage.dao.UserDao

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.onSuccess
import com.tordavio.client.features.account.model.EmailVerifyRequest
import com.tordavio.client.features.account.model.PasswordVerifyRequest
import com.tordavio.client.features.account.model.RefreshTokenRequest
import com.tordavio.client.features.account.model.ResetPasswordRequest
import com.tordavio.client.features.signin.model.Credentials
import com.tordavio.client.features.signin.model.UserProfile
import com.tordavio.client.features.signin.model.toUser
import com.tordavio.client.features.splash.model.MobileDevice
import com.tordavio.client.features.splash.model.UpdateTimezoneRequest
import com.tordavio.client.features.user.api.UserService
import com.tordavio.client.model.User

import java.util.TimeZone

class UserRepository(
    private val service: UserService,
    private val userDao: UserDao,
    internal val statesDao: SettingsDao,
    internal val countriesDao: CountriesDao,
    internal val addressesDao: AddressDao,
) {

    suspend fun createAddress(addressRequest: AddressRequest): NetworkResponse<BaseResponse<Address>, ErrorResponse> {
        // Integer.parseInt throws NumberFormatException when no numeric id has been saved to
        // UserPrefs, so this and the other id-based calls expect a prior login or refresh.
        return service.createAddress(Integer.parseInt(UserPrefs.getUserId()), addressRequest).onSuccess {
            addressesDao.insert(it)
        }
    }

    /**
     * Evaluates to null when no user is stored; otherwise it evaluates to the result of the
     * delete.
     */
    fun deleteUser() = getCurrentUser()?.let {
        userDao.delete(it)
    }

    /**
     * The response is cached first, then reduced to a plain list, so callers get an empty list
     * both on any failure and on a success whose data is null, and cannot tell these apart.
     */
    suspend fun fetchCountries(): List<Country> {
        return service.getCountries().onSuccess {
            countriesDao.insertAll(it)
        }.run {
            // This return exits fetchCountries itself, not only the run block.
            return when (this) {
                is NetworkResponse.Success -> this.body.data.orEmpty()
                else -> emptyList()
            }
        }
    }

    suspend fun fetchStates(): List<State> {
        return service.getStates().onSuccess {
            statesDao.insertAll(it)
        }.run {
            return when (this) {
                is NetworkResponse.Success -> this.body.data.orEmpty()
                else -> emptyList()
            }
        }
    }

    /**
     * Same pattern as fetchCountries: the server copy is inserted into addressesDao and failures
     * collapse to an empty list.
     */
    suspend fun getAddresses(): List<Address> {
        return service.getAddresses(Integer.parseInt(UserPrefs.getUserId())).onSuccess {
            addressesDao.insertAll(it)
        }.run {
            return when (this) {
                is NetworkResponse.Success -> this.body.data.orEmpty()
                else -> emptyList()
            }
        }
    }

    fun getCurrentUser(): User? {
        return userDao.getUser()
    }

    suspend fun getProfile(): NetworkResponse<BaseResponse<UserProfile>, ErrorResponse> {
        return service.getProfile(userId = Integer.parseInt(UserPrefs.getUserId()))
    }

    fun getState(name: String) = statesDao.getState(name)

    /**
     * This is not a suspend function, so it hands back whatever the service call returns without
     * waiting on it.
     */
    fun getUserProfileImage() = service.getProfileImage(Integer.parseInt(UserPrefs.getUserId()))

    suspend fun login(
        email: String,
        password: String,
        firebaseToken: String?,
        deviceName: String?
    ): NetworkResponse<BaseResponse<UserProfile>, ErrorResponse> {
        // The full response is returned unchanged, so the caller can read otpRequired and start
        // the OTP step itself.
        val response = service.login(Credentials(email, password, firebaseToken, deviceName))
        if (response is NetworkResponse.Success) {
            // The user is stored only when no OTP step is pending
            if (!response.body.data!!.otpRequired) {
                val user = response.body.data.toUser()
                // Any existing user is removed before the insert, so only the newly signed-in user
                // stays in userDao.
                userDao.getUser()?.let {
                    userDao.delete(it)
                }
                userDao.insert(user)
                saveUserData(user)
            }
        }
        return response
    }

    suspend fun logout() = service.logout(Integer.parseInt(UserPrefs.getUserId()))

    /**
     * The refresh JWT saved in UserPrefs is sent, and the id being refreshed comes from UserPrefs
     * as well.
     */
    suspend fun refresh(): NetworkResponse<BaseResponse<UserProfile>, ErrorResponse> {
        val response = service.refreshToken(
            Integer.parseInt(UserPrefs.getUserId()),
            RefreshTokenRequest(UserPrefs.getRefreshJwt())
        )
        // Unlike login, there is no OTP check here: any success replaces the stored user and the
        // saved prefs.
        if (response is NetworkResponse.Success) {
            val user = response.body.data!!.toUser()
            userDao.getUser()?.let {
                userDao.delete(it)
            }
            userDao.insert(user)
            saveUserData(user)
        }
        return response
    }

    suspend fun resetPassword(email: String): NetworkResponse<BaseResponse<Any>, ErrorResponse> {
        return service.resetPassword(ResetPasswordRequest(email))
    }

    /**
     * After this runs, every call that parses UserPrefs.getUserId uses this user's id.
     */
    fun saveUserData(user: User) {
        with(UserPrefs) {
            setUserId(user.id)
            setEmail(user.email)
            setJwt(user.jwt)
        }
    }

    suspend fun updateAddress(
        addressId: Int, addressRequest: AddressRequest
    ): NetworkResponse<BaseResponse<Address>, ErrorResponse> {
        return service.updateAddress(Integer.parseInt(UserPrefs.getUserId()), addressId, addressRequest)
            .onSuccess {
                addressesDao.insert(it)
            }
    }

    suspend fun updateMobileDevice(
        mobileNumber: String, androidId: String, deviceId: String
    ): NetworkResponse<BaseResponse<MobileDevice>, ErrorResponse> {
        // The path id is passed as the raw stored string, while the body's userId is the parsed
        // Int; the three parameters fill appVersion, osVersion and token in that order.
        return service.updateMobileDevice(
            UserPrefs.getUserId(),
            MobileDevice(
                appVersion = mobileNumber,
                type = "android",
                osVersion = androidId,
                token = deviceId,
                os = "android",
                userId = Integer.parseInt(UserPrefs.getUserId())
            )
        )
    }

    suspend fun updateProfile(profileRequest: ProfileRequest): NetworkResponse<BaseResponse<UserProfile>, ErrorResponse> {
        return service.updateProfile(Integer.parseInt(UserPrefs.getUserId()), profileRequest)
    }

    suspend fun updateUserProfileImage(image: String): NetworkResponse<BaseResponse<UserProfileImage>, ErrorResponse> {
        // The image string is sent as given, and its MIME type is always labelled image/jpg.
        val profileImage: UserProfileImage = UserProfileImage(data = image, mime = "image/jpg")
        return service.uploadProfileImage(Integer.parseInt(UserPrefs.getUserId()), profileImage)
    }

    suspend fun updateUserTimezone(): NetworkResponse<BaseResponse<User>, ErrorResponse> {
        return service.updateUserTimezone(
            UserPrefs.getUserId(), UpdateTimezoneRequest(TimeZone.getDefault().id)
        )
    }

    suspend fun verifyEmail(email: String, otp: String): NetworkResponse<BaseResponse<User>, ErrorResponse> {
        return service.verifyEmail(
            EmailVerifyRequest(
                email, otp
            )
        )
    }

    suspend fun verifyPassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): NetworkResponse<BaseResponse<User>, ErrorResponse> {
        return service.verifyPassword(
            PasswordVerifyRequest(
                currentPassword,
                newPassword,
                confirmPassword
            )
        )
    }

    companion object {
        /**
         * Reading instance before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var instance: UserRepository
    }
}
