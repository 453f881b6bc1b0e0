/*
 * Loads the current user on an IO coroutine as soon as the view model is created and publishes it,
 * possibly null, through user. When a user exists it also sends device analytics once, with the
 * sent state kept in SentStateStore. The activity triggers updateMobileDevice and
 * updateUserTimezone, which run in viewModelScope and are cancelled when the view model is
 * cleared.
 */
package com.tordavio.client.features.splash.ui

import app.analytics.SentStateStore
import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.model.AnalyticsRepository
import com.tordavio.client.features.analytics.model.DeviceAnalytics
import com.tordavio.client.features.user.model.UserRepository
import com.tordavio.client.model.User
import com.google.firebase.messaging.FirebaseMessaging
import app.common2.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val app: Application
) : AndroidViewModel(app) {

    private val mutableUser = MutableLiveData<User>()
    val user: LiveData<User> = mutableUser

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getCurrentUser()
            user?.let {
                sendDeviceAnalytics(it.id.toInt())
            }
            // postValue is needed because this runs off the main thread; a null user is posted as
            // well, which sends the activity down the navigateNext path.
            mutableUser.postValue(user)
        }
    }

    private fun sendDeviceAnalytics(userId: Int) {
        viewModelScope.launch {
            // The flag is set only after a successful send below, so a failed request is retried
            // the next time a user is loaded.
            if (SentStateStore.isDeviceAnalyticsSent()) {
                return@launch
            }
            val request =
                DeviceAnalytics().apply {
                    this.userId = userId
                    screenHeight = app.resources.displayMetrics.heightPixels
                    screenWidth = app.resources.displayMetrics.widthPixels
                    manufacturer = Build.MANUFACTURER
                    model = Build.MODEL
                    osVersion = Build.VERSION.SDK_INT.toString()
                }
            val response = analyticsRepository.sendDeviceAnalytics(request)
            if (response is NetworkResponse.Success) {
                SentStateStore.markDeviceAnalyticsSent()
            }
        }
    }

    fun updateMobileDevice() {
        if (AppUtils.isLoggedIn()) {
            // The token arrives asynchronously, and registration starts only when the task
            // succeeds.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        viewModelScope.launch {
                            // Splitting on an underscore keeps only the text before the first one;
                            // "1.19.240" has none, so the version sent is "1.19.240 (12690)".
                            userRepository.updateMobileDevice(
                                "1.19.240".split(
                                    "_"
                                )[0] + " (12690)",
                                Build.VERSION.RELEASE,
                                task.result.toString()
                            )
                        }
                        // This logs right after the coroutine is launched, before the registration
                        // request has finished.
                        AppLogger.log("FCM token received")
                    } else {
                        AppLogger.log("getInstance FCM token failed")
                    }
                }
        }
    }

    fun updateUserTimezone() {
        // Called from every onResume, so the timezone is patched each time the splash screen
        // resumes.
        viewModelScope.launch {
            userRepository.updateUserTimezone()
        }
    }
}
