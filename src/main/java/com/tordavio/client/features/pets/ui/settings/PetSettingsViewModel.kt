/*
 * Backs the pet settings screen by loading a pet with its device, the pet's shield devices and its
 * geofence and performance settings from the repositories, and passing results to the screen
 * through LiveData. Each load runs in viewModelScope and posts into fields the screen observes,
 * while some calls return a fresh LiveData that carries only that call's response. updateSettings
 * depends on shieldDevices having been filled by getTagzDevices: it edits the pet's entries in
 * those loaded shields, runs every requested save in parallel, then either posts settingsSaved or
 * posts an error and reloads the shield list. After saving it asks the BLE service to check for
 * actions on the current device, which only happens once petAndDevice has a value.
 */
package com.tordavio.client.features.pets.ui.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common2.SingleLiveEvent
import app.preferences.DashboardOptionsStore
import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.device.model.PerformanceSettings
import com.tordavio.client.features.device.model.ShieldSettings
import com.tordavio.client.features.device.model.UpdateShieldSettingsRequest
import com.tordavio.client.features.geofence.model.GeofenceRepository
import com.tordavio.client.features.pets.model.GeofenceSettings
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.pets.model.SettingsSaveResponse
import com.tordavio.client.features.pets.model.UpdateGeofenceSettingsRequest
import com.tordavio.client.features.pets.model.UpdatePetCollarSettingsRequest
import com.tordavio.client.features.pets.model.UpdatePetRequest
import com.tordavio.client.model.Pet
import com.tordavio.client.ui.base.BleServiceViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PetSettingsViewModel(
    private val petsRepository: PetsRepository,
    private val deviceRepository: DeviceRepository,
    private val geofenceRepository: GeofenceRepository,
    application: Application
) : BleServiceViewModel(application) {
    /**
     * Set only by getPetAndDevice, and only with a pair where both the pet and the device are
     * present.
     */
    private val _petAndDevice = MutableLiveData<Pair<Pet, Device>>()
    val petAndDevice: LiveData<Pair<Pet, Device>> = _petAndDevice

    /**
     * Only devices whose type equals the shield type, so updateSettings casts their settings to
     * ShieldSettings.
     */
    private val _shieldDevices = MutableLiveData<List<Device>>()
    val shieldDevices: LiveData<List<Device>> = _shieldDevices

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * One flag for every request below: each posts true when it starts and false when it ends,
     * with no count of calls still running.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _dashboardOptions = SingleLiveEvent<String>()
    val dashboardOptions: LiveData<String> = _dashboardOptions

    /**
     * Caches of the last successful fetch; they stay null until getGeofenceSettings or
     * getPerformanceSettings succeeds.
     */
    var geofenceSettings: GeofenceSettings? = null
    var performanceSettings: PerformanceSettings? = null
    var settingsUpdating: Boolean = false
    private val _settingsSaved = SingleLiveEvent<Boolean>()
    val settingsSaved: SingleLiveEvent<Boolean> = _settingsSaved

    fun loadDashboardOptions(petId: Int) {
        // Options are stored per pet id; setDashboardOptions writes to the same store but does not
        // post to dashboardOptions.
        val options = DashboardOptionsStore.getDashboardOptions(petId)
        _dashboardOptions.postValue(options)
    }

    fun getTagzDevices(petId: Int) {
        _isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = petsRepository.getPetDevices(petId)) {
                is NetworkResponse.Success -> {
                    // A null data field on a successful response throws here rather than posting
                    // an empty list.
                    _shieldDevices.postValue(
                        response.body.data!!.filter { it.deviceType == DeviceType.SHIELD.value }
                    )
                }
                else -> {
                    _errorMessage.postValue(response.getErrorMessage())
                }
            }
            _isLoading.postValue(false)
        }
    }

    fun checkForActions() {
        // Does nothing until getPetAndDevice has posted a pair, or when the BLE service is not
        // available.
        _petAndDevice.value?.second?.apply {
            bleService?.sendCheckForActions(viewModelScope, productId)
        }
    }

    fun updatePerformanceSettings(
        deviceId: Int,
        settings: UpdatePetCollarSettingsRequest.UpdatePerformanceSettingsRequest
    ): LiveData<NetworkResponse<BaseResponse<SettingsSaveResponse>, ErrorResponse>> {
        // A new LiveData per call; it receives the response whether it succeeded or failed, so the
        // caller must check its type.
        val result = MutableLiveData<NetworkResponse<BaseResponse<SettingsSaveResponse>, ErrorResponse>>()
        _isLoading.postValue(true)
        viewModelScope.launch {
            val response = deviceRepository.updatePerformanceSettings(deviceId, settings)
            result.postValue(response)
            _isLoading.postValue(false)
        }
        return result
    }

    fun setDashboardOptions(
        petId: Int,
        options: String
    ) {
        DashboardOptionsStore.setDashboardOptions(petId, options)
    }

    fun updateSettings(
        petId: Int,
        updatePerformance: UpdatePetCollarSettingsRequest?,
        updateGeofence: UpdateGeofenceSettingsRequest?,
        updatePet: UpdatePetRequest?,
        alertsEnabled: Boolean?,
        correctionsEnabled: Boolean?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            settingsUpdating = true
            val requests = arrayListOf<Deferred<Any>>()
            _isLoading.postValue(true)

            // Each matching shield has its pet entry changed in place, and then the whole pets
            // list of that shield is sent. For example, with two shields that both list the pet,
            // two shield requests are queued.
            if (alertsEnabled != null || correctionsEnabled != null) {
                shieldDevices.value
                    ?.forEach { device ->
                        val shieldSettings = device.settings as ShieldSettings
                        // Shields that do not list this pet are skipped and get no request.
                        shieldSettings.pets.find { it.petId == petId }?.let { shieldPetSettings ->
                            if (alertsEnabled != null) {
                                shieldPetSettings.alertsEnabled = alertsEnabled
                            }
                            if (correctionsEnabled != null) {
                                shieldPetSettings.correctionsEnabled = correctionsEnabled
                            }
                            requests.add(async {
                                deviceRepository.updateShieldSettings(shieldPetSettings.shieldId,
                                    UpdateShieldSettingsRequest(shieldSettings.pets))
                            })
                        }
                    }
            }

            if (updatePerformance != null) {
                requests.add(async { deviceRepository.updatePetCollarSettings(petId, updatePerformance) })
            }
            if (updateGeofence != null) {
                requests.add(async { geofenceRepository.requestUpdateGeofenceSettings(petId, updateGeofence) })
            }
            if (updatePet != null) {
                requests.add(async { petsRepository.updatePet(petId, updatePet) })
            }
            var failed: NetworkResponse<BaseResponse<Any>, ErrorResponse>? = null
            if (requests.isNotEmpty()) {
                // Every response is checked, so settingsSaved below fires only when every request
                // has succeeded.
                @Suppress("UNCHECKED_CAST")
                val responses = requests.awaitAll().map { it as NetworkResponse<BaseResponse<Any>, ErrorResponse> }
                // The first failure in queue order wins: shield requests, then collar, geofence
                // and pet. If the collar save fails and the pet save also fails, only the collar
                // error is shown. With no requests queued, failed stays null and settingsSaved
                // still fires.
                failed = responses.firstOrNull { it !is NetworkResponse.Success }
            }
            checkForActions()
            _isLoading.postValue(false)
            if (failed == null) {
                _settingsSaved.postValue(true)
            } else {
                _errorMessage.postValue(failed.getErrorMessage())
                // Fetches the shields again so that the flags changed in place above are replaced
                // by the values returned by the server.
                getTagzDevices(petId)
            }
            settingsUpdating = false
        }
    }

    fun getGeofenceSettings(petId: Int): LiveData<NetworkResponse<BaseResponse<GeofenceSettings>, ErrorResponse>> {
        val result = MutableLiveData<NetworkResponse<BaseResponse<GeofenceSettings>, ErrorResponse>>()
        _isLoading.postValue(true)
        viewModelScope.launch {
            // On failure the returned LiveData never receives a value; the error reaches the
            // screen only through errorMessage.
            when (val response = geofenceRepository.requestGeofenceSettings(petId)) {
                is NetworkResponse.Success -> {
                    geofenceSettings = response.body.data
                    result.postValue(response)
                }
                else -> {
                    _errorMessage.postValue(response.getErrorMessage())
                }
            }
            _isLoading.postValue(false)
        }
        return result
    }

    /** The battery screen saved new values: the cached ones are stale until fetched again. */
    fun onSettingsSaved() {
        performanceSettings = null
    }

    fun getPerformanceSettings(deviceId: Int): LiveData<NetworkResponse<BaseResponse<PerformanceSettings>, ErrorResponse>> {
        val result = MutableLiveData<NetworkResponse<BaseResponse<PerformanceSettings>, ErrorResponse>>()
        _isLoading.postValue(true)
        viewModelScope.launch {
            // Like getGeofenceSettings: the cache and the returned LiveData are set only on
            // success.
            when (val response = deviceRepository.requestPerformanceSettings(deviceId)) {
                is NetworkResponse.Success -> {
                    performanceSettings = response.body.data
                    result.postValue(response)
                }
                else -> {
                    _errorMessage.postValue(response.getErrorMessage())
                }
            }
            _isLoading.postValue(false)
        }
        return result
    }

    fun getPetAndDevice(petId: Int, deviceId: Int) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            // combine emits only after both flows have emitted, and again on each later emission
            // from either one, so petAndDevice keeps updating while the collection runs.
            petsRepository.getPet(this, petId)
                .combine(deviceRepository.getDeviceOld(this, deviceId)) { pet, device ->
                    if (pet != null && device != null) Pair(pet, device) else null
                }.collect {
                    // A null pet or device is ignored and isLoading stays true until a complete
                    // pair arrives.
                    if (it != null) {
                        _isLoading.postValue(false)
                        _petAndDevice.postValue(it)
                    }
                }
        }
    }
}
