package com.tordavio.client.features.home.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.usecases.GetDevicesWithAssignedPetsUseCase
import app.rating.AppRatingHandler
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.app.model.AppRepository
import com.tordavio.client.features.app.model.AppUpdatesResponse
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.home.model.PairedPet
import com.tordavio.client.features.user.model.UserRepository
import com.tordavio.wagz.BuildConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import resource.Resource

/**
 * Activity-wide state of the main shell: the app update check, the rating prompts, devices whose
 * subscription is no longer active, and the pets paired on the home tab.
 */
class MainViewModel(
    userRepository: UserRepository,
    private val appRepository: AppRepository,
    private val appRatingHandler: AppRatingHandler,
    private val getDevicesWithAssignedPetsUseCase: GetDevicesWithAssignedPetsUseCase,
    app: Application
) : AndroidViewModel(app) {

    private val _appUpdates = MutableLiveData<AppUpdatesResponse>()
    val appUpdates: LiveData<AppUpdatesResponse> = _appUpdates

    private val _promptAppRating = MutableLiveData<Boolean>()
    val promptAppRating: LiveData<Boolean> = _promptAppRating

    private val _promptProductRating = MutableLiveData<Boolean>()
    val promptProductRating: LiveData<Boolean> = _promptProductRating

    private val _devicesWithInactiveSubscription = MutableLiveData<List<Device>>()
    val devicesWithInactiveSubscription: LiveData<List<Device>> = _devicesWithInactiveSubscription

    private var pairedPets: List<PairedPet> = emptyList()

    init {
        checkForUpdates()
        checkDevices()
    }

    private fun checkForUpdates() {
        viewModelScope.launch {
            val response = appRepository.checkForUpdates()
            if (response is NetworkResponse.Success) {
                response.body.data?.firstOrNull { it.isReleased && isNewerThanInstalled(it.version) }
                    ?.let { _appUpdates.postValue(it) }
            }
        }
    }

    private fun isNewerThanInstalled(version: String): Boolean {
        val installed = BuildConfig.VERSION_NAME.split("_")[0].split(".").map { it.toIntOrNull() ?: 0 }
        val offered = version.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(installed.size, offered.size)) {
            val diff = offered.getOrElse(i) { 0 } - installed.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    /**
     * Looks at the first loaded device list only, so the rating checks run once per ViewModel.
     */
    private fun checkDevices() {
        viewModelScope.launch {
            val devices = getDevicesWithAssignedPetsUseCase.getDevicesWithPets(DeviceType.values().toList())
                .first { it is Resource.DataResourceSuccess }.data.orEmpty()
            _devicesWithInactiveSubscription.postValue(devices.filter { it.requiresSubscription() })
            if (devices.isEmpty()) {
                appRatingHandler.checkToShowAppRatingFlowForNoDevices(_promptAppRating)
            } else {
                appRatingHandler.checkToShowAppRatingFlow(_promptAppRating, devices)
                appRatingHandler.checkToShowProductRatingFlow(_promptProductRating, devices)
            }
        }
    }

    fun onAppRatingPrompted() {
        appRatingHandler.recordAppRatingPrompt()
        _promptAppRating.value = false
    }

    fun onProductRatingAnswered() {
        appRatingHandler.markProductRatingComplete()
        _promptProductRating.value = false
    }

    fun remindProductRatingLater() {
        appRatingHandler.markProductRatingRemindLater()
    }

    fun dismissProductRatingPrompt() {
        appRatingHandler.recordProductRatingPrompt()
        _promptProductRating.value = false
    }

    fun setPairedPets(pets: List<PairedPet>) {
        pairedPets = pets
    }

    fun getCurrentPet(): PairedPet? = pairedPets.firstOrNull()
}
