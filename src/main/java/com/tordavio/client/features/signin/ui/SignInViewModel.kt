/*
 * Runs the sign-in form. Input is validated first, then userRepository.login is called on the IO
 * dispatcher, and each outcome is posted to LiveData that the UI observes. On a success that needs
 * no OTP, the code fetches the FCM token to register the device, sends device analytics once,
 * records session analytics and sets loading to true. signingIn is set true before any work and
 * back to false on every validation failure and every login result.
 */
package com.tordavio.client.features.signin.ui

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.SentStateStore
import app.common2.AppUtils
import app.common2.SingleLiveEvent
import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.model.AnalyticsRepository
import com.tordavio.client.features.analytics.model.DeviceAnalytics
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.signin.model.OTPRequired
import com.tordavio.client.features.signin.model.UserProfile
import com.tordavio.client.features.signin.model.toOTPRequired
import com.tordavio.client.features.user.model.UserRepository
import com.tordavio.wagz.R
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class SignInViewModel(
	private val userRepository: UserRepository,
	private val analyticsRepository: AnalyticsRepository,
	private val app: Application
) : AndroidViewModel(app) {
	/**
	 * The three error fields carry string resource ids, not text, so observers must resolve them.
	 */
	private val _emailError = MutableLiveData<Int>()
	val emailError: LiveData<Int> = _emailError
	private val _passwordError = MutableLiveData<Int>()
	val passwordError: LiveData<Int> = _passwordError
	private val _credentialsError = MutableLiveData<Int>()
	val credentialsError: LiveData<Int> = _credentialsError
	/**
	 * errorMessage can carry null when the error body or its message is absent.
	 */
	private val _errorMessage = SingleLiveEvent<String?>()
	val errorMessage: LiveData<String?> = _errorMessage
	private val _loginLocked = SingleLiveEvent<Boolean>()
	val loginLocked: LiveData<Boolean> = _loginLocked
	private val _otpRequired = SingleLiveEvent<OTPRequired>()
	val otpRequired: LiveData<OTPRequired> = _otpRequired
	/**
	 * loading is only ever set to true, and only after a sign-in that needs no OTP.
	 */
	private val _loading = MutableLiveData(false)
	val loading: LiveData<Boolean> = _loading
	private val _signingIn = MutableLiveData(false)
	val signingIn: LiveData<Boolean> = _signingIn

	/**
	 * Both fields are checked and every error found is posted, so email and password errors can
	 * show together. A password that is too short is reported through credentialsError, not
	 * passwordError.
	 */
	private fun validateInputs(emailId: String, password: String): Boolean {
		var isValid = true

		if (emailId.isEmpty()) {
			_emailError.postValue(R.string.error_field_required)
			isValid = false
		} else if (AppUtils.isInvalidEmail(emailId)) {
			_emailError.postValue(R.string.error_invalid_email)
			isValid = false
		}

		if (password.isEmpty()) {
			_passwordError.postValue(R.string.error_field_required)
			isValid = false
		} else if (password.isNotEmpty() && AppUtils.isShortText(password)) {
			_credentialsError.postValue(R.string.error_invalid_cred)
			isValid = false
		}
		return isValid
	}

	private fun sendDeviceAnalytics(userId: Int) {
		viewModelScope.launch {
			// The sent flag is marked only on Success, so a failed send is retried on a later
			// sign-in.
			if (SentStateStore.isDeviceAnalyticsSent()) return@launch

			val deviceAnalytics = DeviceAnalytics()
			deviceAnalytics.userId = userId
			deviceAnalytics.screenHeight = app.resources.displayMetrics.heightPixels
			deviceAnalytics.screenWidth = app.resources.displayMetrics.widthPixels
			deviceAnalytics.manufacturer = Build.MANUFACTURER
			deviceAnalytics.model = Build.MODEL
			// This sends the API level, so SDK_INT 33 gives "33". handleFcmToken sends
			// Build.VERSION.RELEASE instead.
			deviceAnalytics.osVersion = Build.VERSION.SDK_INT.toString()

			when (analyticsRepository.sendDeviceAnalytics(deviceAnalytics)) {
				is NetworkResponse.Success -> {
					SentStateStore.markDeviceAnalyticsSent()
				}
				else -> {}
			}
		}
	}

	// Function to submit credentials
	fun submitCredentials(email: String, password: String) {
		// This uses setValue, so submitCredentials must be called on the main thread.
		_signingIn.value = true
		if (validateInputs(email, password)) {
			// Preferences are cleared only after validation passes; invalid input leaves them
			// untouched.
			AppUtils.clearPreferences()
			// The email is passed as userId and the password as bindToken, with method and code
			// left null.
			signIn(email, password)
		} else {
			_signingIn.value = false
		}
	}

	// Registers the device and its FCM token with the backend
	private fun handleFcmToken(task: Task<String>) {
		if (task.isSuccessful) {
			viewModelScope.launch {
				// Splitting on "_" keeps the text before the first underscore, which here is the
				// whole string, giving "1.19.240 (12690)".
				val appVersion = "1.19.240".split("_")[0] + " (12690)"
				val osVersion = Build.VERSION.RELEASE
				// task.result is read only inside the isSuccessful branch.
				val fcmToken = task.result.toString()
				userRepository.updateMobileDevice(appVersion, osVersion, fcmToken)
			}
			// This log runs right after the launch, before updateMobileDevice completes.
			AppLogger.log("FCM token retrieved")
		} else {
			AppLogger.log("getInstance FCM token failed")
		}
	}

	/**
	 * method and code are passed to login unchanged.
	 */
	fun signIn(userId: String, bindToken: String, method: String? = null, code: String? = null) {
		_signingIn.postValue(true)
		viewModelScope.launch(Dispatchers.IO) {
			when (val response = userRepository.login(userId, bindToken, method, code)) {
				is NetworkResponse.ApiError -> {
					_signingIn.postValue(false)
					// The lockout check must come before the general 401 branch, or a locked
					// account would be reported as bad credentials. Any code other than 401 or 403
					// falls through to the body's message.
					if (response.code == 401 && (response.body as ErrorResponse?)?.data?.systemCode == "users_error_login_locked") {
						_loginLocked.postValue(true)
					} else if (response.code == 401 || response.code == 403) {
						_credentialsError.postValue(R.string.error_invalid_cred)
					} else {
						_errorMessage.postValue((response.body as ErrorResponse?)?.message)
					}
				}
				is NetworkResponse.NetworkOrUnknownError -> {
					_signingIn.postValue(false)
					_errorMessage.postValue(response.error)
				}
				is NetworkResponse.Success -> {
					_signingIn.postValue(false)
					val userResponse: BaseResponse<UserProfile> = response.body as BaseResponse<UserProfile>
					val user = userResponse.data
					if (user!!.otpRequired) {
						_otpRequired.postValue(user.toOTPRequired())
					} else {
						// The listener runs later, when the token task completes, and not within
						// this coroutine.
						FirebaseMessaging.getInstance().token.addOnCompleteListener { onCompleteListener ->
							handleFcmToken(task = onCompleteListener)
						}
						sendDeviceAnalytics(user.id)
						WagzAnalytics.instance.sessionStarted(user.id.toString(), user.consentStatus)
						WagzAnalytics.instance.actionEvent("login")
						_loading.postValue(true)
					}
				}
			}
		}
	}
}
