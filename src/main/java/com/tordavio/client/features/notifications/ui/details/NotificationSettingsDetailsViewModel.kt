/*
 * Backs a screen that shows and edits push notification settings for one device or pet.
 * Construction reads deviceId from the saved state through NotificationSettingsDetailsArgs and at
 * once starts loading that device, while settings are loaded and saved only when the UI calls the
 * load and update methods. Each operation sets the shared loading flag true first and clears it
 * when a result or error arrives. Successes go to device, settings or the save event, and failures
 * of the repository calls go to the error message event. Several requests can run at once and all
 * write the one loading flag, so it shows whichever finished last.
 */
package com.tordavio.client.features.notifications.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import app.common2.SingleLiveEvent
import app.device.usecases.GetDeviceWithAssignedPetUseCase
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.notifications.model.NotificationSettings
import com.tordavio.client.features.notifications.model.NotificationSettingsRequest
import com.tordavio.client.features.notifications.model.NotificationsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource

class NotificationSettingsDetailsViewModel(
    private val getDeviceWithAssignedPetUseCase: GetDeviceWithAssignedPetUseCase,
    private val repository: NotificationsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Throws IllegalArgumentException during construction if deviceId is missing, so the ViewModel
     * cannot exist without it.
     */
    private val args = NotificationSettingsDetailsArgs.fromSavedStateHandle(savedStateHandle)
    private val device = MutableLiveData<Device>()
    private val settings = MutableLiveData<NotificationSettings>()
    private val loading = MutableLiveData<Boolean>()
    private val saveSuccessEvent = SingleLiveEvent<Boolean>()
    fun getSaveSuccess(): LiveData<Boolean> = saveSuccessEvent
    private val errorMessageEvent = SingleLiveEvent<String>()
    fun getErrorMessage(): LiveData<String> = errorMessageEvent


    init {
        // Set before the flow is collected, so observers see loading from the start, not only
        // after the use case emits Resource.Loading.
        loading.postValue(true)
        loadDevice(args.deviceId)
    }

    fun getDevice(): LiveData<Device> = device

    fun loadDevice(deviceId: Int) {
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives, so every later emission of the flow
            // also updates device and loading.
            getDeviceWithAssignedPetUseCase.getDeviceWithPet(deviceId).collect {
                when (it) {
                    is Resource.Loading -> {
                        loading.postValue(true)
                    }
                    is Resource.DataResourceSuccess -> {
                        device.postValue(it.data!!)
                        loading.postValue(false)

                    }
                    is Resource.Error -> {
                        // An error clears loading but posts nothing to errorMessageEvent, and
                        // device keeps its previous value, if any.
                        loading.postValue(false)
                    }
                    else -> {}
                }
            }
        }
    }

    fun getLoading(): LiveData<Boolean> = loading


    fun getSettings(): LiveData<NotificationSettings> = settings

    /**
     * Loading is posted before launching, so it is already true when the request starts. Only a
     * success writes settings. Other responses post their error text. Either way loading clears.
     */
    fun loadPushPreferencesForDevice(deviceId: Int){
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            when(val response = repository.getPushPreferencesForDevice(deviceId)){
                is NetworkResponse.Success -> {
                    val settingsResult = response.body as BaseResponse<NotificationSettings>
                    settings.postValue(settingsResult.data!!)
                    loading.postValue(false)
                }
                else -> {
                    errorMessageEvent.postValue(response.getErrorMessage())
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * Same steps as loadPushPreferencesForDevice, keyed by pet id; the result lands in the same
     * settings LiveData, so whichever load finishes last wins.
     */
    fun loadPushPreferencesForPet(petId: Int){
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            when(val response = repository.getPushPreferencesForPet(petId)){
                is NetworkResponse.Success -> {
                    val settingsResult = response.body as BaseResponse<NotificationSettings>
                    settings.postValue(settingsResult.data!!)
                    loading.postValue(false)
                }
                else -> {
                    errorMessageEvent.postValue(response.getErrorMessage())
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * On success only true is posted to the save event; the settings LiveData is not refreshed
     * here.
     */
    fun updatePushPreferencesForDevice(deviceId: Int, settings: NotificationSettingsRequest){
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            when(val response = repository.updatePushPreferencesForDevice(deviceId, settings)){
                is NetworkResponse.Success -> {
                    saveSuccessEvent.postValue(true)
                    loading.postValue(false)
                    // Sent after both posts, on the IO dispatcher the request ran on.
                    WagzAnalytics.instance.actionEvent("notification_settings_updated", Pair("deviceId", "$deviceId"))
                }
                else -> {
                    errorMessageEvent.postValue(response.getErrorMessage())
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * Same steps as updatePushPreferencesForDevice for a pet; its settings parameter hides the
     * settings LiveData field inside this method.
     */
    fun updatePushPreferencesForPet(petId: Int, settings: NotificationSettingsRequest){
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            when(val response = repository.updatePushPreferencesForPet(petId, settings)){
                is NetworkResponse.Success -> {
                    saveSuccessEvent.postValue(true)
                    loading.postValue(false)
                    // device.value is read when the save finishes; if loadDevice has not delivered
                    // a device yet, the deviceId entry is the text "null".
                    WagzAnalytics.instance.actionEvent("notification_settings_updated", Pair("deviceId", "${device.value?.id}"), Pair("petId", "$petId"))
                }
                else -> {
                    errorMessageEvent.postValue(response.getErrorMessage())
                    loading.postValue(false)
                }
            }
        }
    }
}
