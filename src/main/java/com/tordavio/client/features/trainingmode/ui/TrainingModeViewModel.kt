/*
 * Backs a training-mode screen for collar devices. It loads collars with their assigned pets as
 * soon as it is created. The screen then picks a device and a geofence, fetches geofences, pets,
 * status and location, and sends correction and training-mode commands over Bluetooth. Results
 * reach the UI through a StateFlow of devices and several LiveData streams, with one loading flag
 * that a fetch sets to true and clears once a usable result or a failure arrives. selectedDevice
 * must be set before the fetch and command methods are called, since several of them dereference
 * it with !!.
 */
package com.tordavio.client.features.trainingmode.ui

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.bluetooth.model.BluetoothActionRequest
import com.tordavio.client.bluetooth.model.BluetoothDeviceConnectionInfo
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Action
import com.tordavio.client.features.device.model.ActionRequest
import com.tordavio.client.features.device.model.CollarSettings
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceStatusRepository
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofenceRepository
import com.tordavio.client.features.location.model.GarlaTorData
import com.tordavio.client.features.location.model.RalsaVioRepository
import com.tordavio.client.features.pets.model.CorrectionSettings
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.pets.model.UpdatePetCollarSettingsRequest
import com.tordavio.client.features.trainingmode.model.GeofencesAndPets
import com.tordavio.client.model.Pet
import com.tordavio.client.ui.base.BleServiceViewModel

import com.tordavio.wagz.R

import app.device.usecases.GetDevicesWithAssignedPetsUseCase

import resource.Resource
import resource.Resource.DataResourceSuccess
import resource.Resource.Error
import resource.Resource.Loading

import java.util.Collections
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Every call to the Bluetooth service from getServiceConnection() uses safe calls. With no bound
 * service, connecting and sending do nothing, connectionState is null and isDeviceConnected reads
 * as false.
 */
class TrainingModeViewModel(
    private val getDevicesWithAssignedPetsUseCase: GetDevicesWithAssignedPetsUseCase,
    private val deviceRepository: DeviceRepository,
    private val deviceStatusRepository: DeviceStatusRepository,
    private val geofenceRepository: GeofenceRepository,
    private val ralsaVioRepository: RalsaVioRepository,
    private val petsRepository: PetsRepository,
    private val app: Application
) : BleServiceViewModel(app) {

    /**
     * Starts as Loading with an empty list, so collectors have a value before fetchDevices emits.
     * getAssignedPets reads the current data from here.
     */
    private val _devicesState = MutableStateFlow<Resource<List<Device>>>(Resource.Loading(emptyList()))
    val devicesStateFlow: StateFlow<Resource<List<Device>>> = _devicesState

    /**
     * Shared by every fetch and by the connection callbacks. It is posted rather than set because
     * fetchStatusAndLocation updates it from the Default dispatcher.
     */
    private val _loading = MutableLiveData<Boolean>()
    fun observeLoading(): LiveData<Boolean> = _loading

    private val _geofencesAndPets = MutableLiveData<GeofencesAndPets>()
    /** Contains geofences & pets for the selected device. */
    fun observeGeofencesAndPets(): LiveData<GeofencesAndPets> = _geofencesAndPets

    /**
     * Holds the one-pet snapshot built by fetchStatusAndLocation.
     */
    private val _garlaTor = MutableLiveData<GarlaTorData>()
    fun observeGarlaTor(): LiveData<GarlaTorData> = _garlaTor

    private val _connectionMessage = MutableLiveData<String>()
    fun observeConnectionMessage(): LiveData<String> {
        return _connectionMessage
    }

    private val _failureMessage = MutableLiveData<String>()
    fun observeFailureMessage(): LiveData<String> {
        return _failureMessage
    }

    /**
     * Local copy of the settings last sent by updateCorrectionSettings. Nothing sets it before the
     * first update, so hasCorrectionChanges reports false until then.
     */
    private val _correctionSettings = MutableLiveData<CorrectionSettings>()

    /**
     * Carries the geofence paused or resumed notices posted by enableTrainingMode and
     * disableTrainingMode.
     */
    private val _statusMessage = MutableLiveData<String?>()
    fun observeStatusMessage(): LiveData<String?> {
        return _statusMessage
    }

    /**
     * Nothing in this class reads or writes this flag, so callers own its value.
     */
    var commandInProgress = false

    /** Indicates whether we are executing the collar settings command. */
    var correcting = false

    /** Most recently selected device. */
    var selectedDevice: Device? = null

    /** Most recently selected geofence. */
    var selectedGeofence: Geofence? = null

    /**
     * Device loading starts at construction, so the screen never has to request it.
     */
    init {
        fetchDevices()
    }

    /**
     * Read through on every access, so it follows the current service binding rather than a cached
     * value.
     */
    val connectionState: LiveData<BluetoothDeviceConnectionInfo>?
        get() = getServiceConnection()?.bleService?.connectionStateLiveData

    /**
     * The lint check for Bluetooth permission is suppressed here, so the caller must already hold
     * it. On failure both callback arguments are ignored and a fixed failure title is posted along
     * with clearing loading.
     */
    @SuppressLint("MissingPermission")
    fun connectDevice(context: Context, device: BluetoothDevice) {
        getServiceConnection()?.bleService?.connect(
            device,
            { onConnectionSucceeded(context) },
            { _, _ ->
                _failureMessage.postValue(context.getString(R.string.bluetooth_connection_failed_title))
                _loading.postValue(false)
            }
        )
    }

    /**
     * Keeps collars that are not cat collars and have a pet, in sorted device order, and returns
     * null while the state has no data. For example, a dog collar with pet A, a cat collar with
     * pet B and a collar without a pet give [A].
     */
    fun getAssignedPets(): List<Pet?>? = _devicesState.value.data
        ?.filter { it.isACollar() && !it.isCatCollar() && it.assignedPet != null }
        ?.map { it.assignedPet }

    /** Fetches geofences & pets and posts the result as LiveData. */
    fun fetchGeofencesAndPets() {
        _loading.postValue(true)

        // combine emits only after both flows have emitted once, and then again each time either
        // one emits, so this collector keeps running for the life of the view model.
        viewModelScope.launch {
            combine(
                geofenceRepository.getGeofences(),
                petsRepository.getPets(false)
            ) { geoFences, pets ->
                if (pets is DataResourceSuccess && geoFences is DataResourceSuccess) {
                    // A geofence is kept only if it lists the selected device's pet, matched by id
                    // converted with toInt, with fenceActive true. With petId 7, a fence listing
                    // pet 7 as active stays, and one where fenceActive is false or null is
                    // dropped. Pets are limited to dogs.
                    GeofencesAndPets(
                        geofences = geoFences.data
                            ?.filter { geoFence ->
                                geoFence.pets.any { pet ->
                                    pet.fenceActive == true && pet.id.toInt() == selectedDevice!!.petId
                                }
                            } ?: emptyList()
                        , pets = pets.data?.filter { it.isADog() } ?: emptyList()
                    )
                } else {
                    // If one side is still Loading nothing is posted and loading stays true.
                    // Loading is cleared only when a side reports Error.
                    if (pets is Error || geoFences is Error) {
                        _loading.postValue(false)
                    }
                    null
                }
            }
                .collect {
                    // Results where either side is not a success are dropped; loading is cleared
                    // once both flows succeed or either one fails.
                    if (it != null) {
                        _loading.postValue(false)
                        _geofencesAndPets.postValue(it)
                    }
                }
        }
    }

    /** Returns correction types for the currently selected device. */
    fun getSelectedCorrectionSettings(): CorrectionSettings? {
        // Returns null when no device is selected. The cast assumes the selected device's settings
        // are CollarSettings.
        return selectedDevice?.let { device ->
            CorrectionSettings(
                (device.settings as CollarSettings).correctionType
            )
        }
    }

    /**
     * Requests latest status and location for selected device.
     */
    fun fetchStatusAndLocation() {
        _loading.postValue(true)

        // Runs on the Default dispatcher, which is why every LiveData update in this method uses
        // postValue.
        viewModelScope.launch(Dispatchers.Default) {
            // getPetLocations receives this coroutine's scope, and the combined flow emits
            // whenever either the status or the location list changes.
            combine(
                deviceStatusRepository.getDeviceStatus(selectedDevice!!.id),
                ralsaVioRepository.getPetLocations(this, selectedDevice!!.petId)
            ) { status, locations ->
                if (status != null && !locations.isNullOrEmpty()) {
                    // Every list holds one element, and selectedGeofence and the device's assigned
                    // pet must be set here. Of several locations only the first is used.
                    val garlaTorData = GarlaTorData(
                        /* pets = */
                        arrayListOf(selectedDevice!!.assignedPet!!),
                        /* devices = */
                        arrayListOf(selectedDevice!!),
                        /* geofences = */
                        arrayListOf(selectedGeofence!!),
                        /* deviceStatuses = */
                        arrayListOf(status),
                        /* petLocations = */
                        arrayListOf(locations.first()) // only the first
                    )
                    garlaTorData
                } else {
                    null
                }
            }
                .collect {
                    if (it != null) {
                        _garlaTor.postValue(it)
                        _loading.postValue(false)
                    }
                }
        }
    }

    fun observeCorrectionSettings(): LiveData<CorrectionSettings> {
        return _correctionSettings
    }

    /** Returns true if the local [CorrectionSettings] differ from what is set on the backend. */
    fun hasCorrectionChanges(): Boolean {
        val selectedCorrectionSettings = getSelectedCorrectionSettings()
        val correctionSettings = _correctionSettings.value
        return if (selectedCorrectionSettings == null || correctionSettings == null) {
            false
        } else {
            selectedCorrectionSettings.isAudibleTone != correctionSettings.isAudibleTone ||
                    selectedCorrectionSettings.isVibration != correctionSettings.isVibration ||
                    selectedCorrectionSettings.isHighFrequency != correctionSettings.isHighFrequency
        }
    }

    /**
     * True only when a device is selected, the service is bound and the service reports that
     * device's productId as connected.
     */
    fun isDeviceConnected(): Boolean {
        return selectedDevice?.let {
            getServiceConnection()?.bleService?.isConnected(it.productId)
        } ?: false
    }

    fun onConnectionSucceeded(context: Context) {
        _connectionMessage.postValue(context.getString(R.string.bluetooth_connection_success))
        _loading.postValue(false)
    }

    /**
     * Sends a manual correction command to the selected device.
     */
    fun sendManualCorrection() {
        // Unlike the enable and disable commands, a disconnected device here also posts a failure
        // message to the screen.
        if (!isDeviceConnected()){
            _failureMessage.postValue(app.getString(R.string.bluetooth_connection_failed_title))
            return
        }

        selectedDevice?.let {
            val actionRequest = ActionRequest(Action.MANUAL_CORRECTION.command).apply {
                petId = it.petId
                deviceId = it.id
            }
            // The send runs in its own coroutine, so the analytics event below is logged without
            // waiting for the collar's reply.
            sendBluetoothAction(
                productId = it.productId,
                bleRequest = actionRequest.toBluetoothActionRequest()
            )
            WagzAnalytics.instance.actionEvent(
                event = "training_mode_correction_issued",
                "deviceId" to it.id.toString(),
                "petId" to it.petId.toString()
            )
        }
    }

    fun disableTrainingMode(){
        // Returns silently when not connected, with no message posted.
        if (!isDeviceConnected()){
            return
        }
        selectedDevice?.let {
            val actionRequest = ActionRequest(action = Action.DISABLE_TRAINING_MODE.command).apply {
                petId = it.petId
                deviceId = it.id
            }
            sendBluetoothAction(
                productId = it.productId,
                bleRequest = actionRequest.toBluetoothActionRequest()
            )
            WagzAnalytics.instance.actionEvent(
                event = "training_mode_disabled",
                "deviceId" to it.id.toString(),
                "petId" to it.petId.toString()
            )
            // Posted right after the send is launched, not after the collar answers, and it needs
            // the device's assigned pet to have a name.
            _statusMessage.postValue(
                app.getString(
                    R.string.geofences_resumed,
                    selectedDevice!!.assignedPet!!.name
                )
            )
        }
    }

    fun enableTrainingMode(){
        if (!isDeviceConnected()){
            return
        }
        // The geofence-settings request runs inside this coroutine only after the enable command
        // has been handed to sendBluetoothAction.
        viewModelScope.launch {
            // The device is read once, so the ids in the command and the event come from the same
            // selection.
            val device = selectedDevice ?: return@launch
            sendBluetoothAction(
                productId = device.productId,
                bleRequest = ActionRequest(action = Action.ENABLE_TRAINING_MODE.command).apply {
                    petId = device.petId
                    deviceId = device.id
                }.toBluetoothActionRequest()
            )
            WagzAnalytics.instance.actionEvent(
                event = "training_mode_enabled",
                "deviceId" to device.id.toString(),
                "petId" to device.petId.toString()
            )
            // if geofences are active show a message notifying that the geofences have been paused
            val result = geofenceRepository.requestGeofenceSettings(device.petId)
            if (result is NetworkResponse.Success){
                // The paused notice appears only when the request succeeds and active equals "on",
                // in any letter case. Failures and other values post nothing.
                if (result.body.data!!.active.equals("on", ignoreCase = true)){
                    _statusMessage.postValue(
                        app.getString(
                            R.string.training_mode_geofences_paused,
                            selectedDevice!!.assignedPet!!.name
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends a Bluetooth command to update the correction settings and calls the backend to persist those values.
     *
     * @param correctionSettings settings to use
     */
    fun updateCorrectionSettings(correctionSettings: CorrectionSettings) {
        // The connection check runs inside the coroutine, so it reflects the state when the
        // coroutine starts.
        viewModelScope.launch {
            if (!isDeviceConnected()){
                _failureMessage.postValue(app.getString(R.string.bluetooth_connection_failed_title))
                return@launch
            }
            selectedDevice?.let {
                // Set before sending and cleared once the backend call returns, whatever its
                // result.
                correcting = true

                val actionRequest = ActionRequest(Action.COLLAR_SETTINGS.command).apply {
                    petId = it.petId
                    deviceId = it.id
                    // The collar receives the settings in BLE form, while the backend request
                    // below gets the list form from toList.
                    params = correctionSettings.toBleParams()
                }
                sendBluetoothAction(
                    productId = it.productId,
                    bleRequest = actionRequest.toBluetoothActionRequest()
                )

                // only update local settings after Bluetooth command has been sent

                val updatePetCollarSettingsRequest = UpdatePetCollarSettingsRequest().apply {
                    this.correctionType = correctionSettings.toList()
                }
                // The backend call runs after the Bluetooth send has been launched, and its result
                // only decides whether analytics is logged.
                val result = deviceRepository.updatePetCollarSettings(
                    selectedDevice!!.petId,
                    request = updatePetCollarSettingsRequest
                )

                // Runs on the main-thread scope, so setValue is used. The local copy is updated
                // whatever the backend result is: the collar already received the command.
                _correctionSettings.value = correctionSettings
                if (result is NetworkResponse.Success) {
                    WagzAnalytics.instance.actionEvent(
                        event = "correction_settings_updated",
                        "deviceId" to selectedDevice!!.id.toString(),
                        "petId" to selectedDevice!!.petId.toString()
                    )
                }
                // Reached after the backend call returns, on success or failure alike.
                correcting = false
            }
        }
    }

    /**
     * Loading is cleared on every emission, including Loading ones, so the flag does not wait for
     * a final result.
     */
    private fun fetchDevices() {
        _loading.postValue(true)

        viewModelScope.launch {
            getDevicesWithAssignedPetsUseCase
                .getDevicesWithPets(listOf(DeviceType.COLLAR))
                .map { resource ->
                    val devices = sortDeviceList(resource.data)
                    when (resource) {
                        is Loading -> Loading(devices)
                        is DataResourceSuccess -> DataResourceSuccess(devices)
                        is Error -> Error(resource.error!!, devices)
                    }
                }
                .collect {
                    // Set directly because viewModelScope collects on the main dispatcher.
                    _devicesState.value = it
                    _loading.postValue(false)
                }
        }
    }

    /**
     * Launches and forgets the send. first() waits for the service's first reply and then discards
     * it, and nothing happens when the service is unbound.
     */
    private fun sendBluetoothAction(
        productId: String,
        bleRequest: BluetoothActionRequest
    ) {
        viewModelScope.launch {
            getServiceConnection()?.bleService?.sendAction(
                productId,
                bleRequest
            )?.first()
        }
    }

    /**
     * Orders devices by deviceType after upper-casing with Locale.ROOT, so "collar" and "Collar"
     * compare equal.
     */
    private val deviceTypeComparator =
        Comparator<Device> { device1, device2 ->
            device1.deviceType.uppercase(Locale.ROOT).compareTo(device2.deviceType.uppercase(Locale.ROOT))
        }

    /**
     * Returns a new empty list for null or empty input. Otherwise it sorts the given list in place
     * and returns that same list. The sort is stable, so devices of the same type keep their
     * incoming order.
     */
    private fun sortDeviceList(devices: List<Device>?): List<Device> {
        if (devices.isNullOrEmpty()) {
            return emptyList()
        }
        Collections.sort(devices, deviceTypeComparator)
        return devices
    }
}
