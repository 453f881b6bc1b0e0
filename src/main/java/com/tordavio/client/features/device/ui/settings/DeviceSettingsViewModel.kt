/*
 * Backs a device settings screen by loading one device with its matching metadata and the pets it
 * may be assigned to, and by running assign, unassign, rename, delete and network-list requests
 * against the repositories. fetchDeviceData fills _petsWithDevice, and every action reads the
 * device from that value through getCurrentDevice, so actions silently do nothing until a device
 * has been posted. Network actions set _loading to true before the request and report failures
 * through _errorMessage. Successful pet or delete changes then reach the Bluetooth service through
 * bleService.
 */
package com.tordavio.client.features.device.ui.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceMetadata
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceStatusRepository
import com.tordavio.client.features.device.model.PetsWithDevice
import com.tordavio.client.features.device.model.UnlinkData
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import com.tordavio.client.model.request.DeviceUpdateRequest
import com.tordavio.client.ui.base.BleServiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.device.DevicePerformanceHelper
import app.common2.SingleLiveEvent
import resource.Resource
import resource.Resource.DataResourceSuccess
import resource.Resource.Loading

class DeviceSettingsViewModel(
    state: SavedStateHandle,
    private val deviceRepo: DeviceRepository,
    private val petsRepo: PetsRepository,
    private val deviceStatusRepo: DeviceStatusRepository,
    application: Application
) : BleServiceViewModel(application) {

    private val _loading = MutableLiveData<Boolean>()
    private val _errorMessage = SingleLiveEvent<String>()
    private val _device = SingleLiveEvent<Device>()
    private val _unassigned = SingleLiveEvent<Boolean>()
    private val _petsWithDevice = MutableLiveData<Resource<PetsWithDevice>>()
    private val _networks = MutableLiveData<List<DeviceNetwork>>()
    private val _deleted = MutableLiveData<Boolean>()
    private val _updated = SingleLiveEvent<Boolean>()
    val updated: LiveData<Boolean> = _updated

    val loading: LiveData<Boolean> = _loading

    val errorMessage: LiveData<String> = _errorMessage

    val device: LiveData<Device> = _device

    val unassigned: LiveData<Boolean> = _unassigned

    val petsWithDevice: LiveData<Resource<PetsWithDevice>> = _petsWithDevice

    val networks: LiveData<List<DeviceNetwork>> = _networks

    val deleted2: LiveData<Boolean> = _deleted

    /**
     * Read once from the saved-state key "deviceId" and defaults to -1; only fetchDeviceNetworks
     * uses it, while fetchDeviceData takes its id as a parameter.
     */
    val deviceId = state.get<Int>("deviceId") ?: -1

    /**
     * Returns null while no data has been posted or while the latest value is a bare Loading(),
     * which makes assignPet, unAssignDevice, updateDevice and deleteDevice return early.
     */
    fun getCurrentDevice(): Device? {
        return petsWithDevice.value?.data?.device
    }

    /**
     * With no metadata or a null pet list, no species filter applies and the list is returned as
     * is, or empty for null. Otherwise the comparison ignores case, so assignableSpecies "dog"
     * keeps a pet with species "Dog" and drops any pet whose species is null.
     */
    private fun filterAssignablePets(device: Device, pets: List<Pet>?): List<Pet> {
        return if (device.metadata == null || pets == null) {
            pets ?: emptyList()
        } else {
            pets.filter { pet ->
                pet.species != null &&
                        pet.species.equals(
                            device.metadata!!.assignableSpecies, true
                        )
            }
        }
    }

    /**
     * Picks the first entry whose family equals the family derived from the device's product id;
     * null for no match or a null list, which later disables species filtering.
     */
    private fun findMatchingMetadata(
        device: Device,
        metadata: List<DeviceMetadata>?
    ): DeviceMetadata? {
        return metadata?.firstOrNull { meta ->
            meta.family == device.familyFromProductId
        }
    }

    private fun checkForActions(device: Device) {
        // Nothing is sent when no Bluetooth service is bound.
        bleService?.sendCheckForActions(viewModelScope, device.productId)
    }

    private fun unlinkPetFromDevice(
        deviceId: Int,
        petId: Int,
        callback: (NetworkResponse<BaseResponse<UnlinkData>, ErrorResponse>) -> Unit
    ) {
        // The callback runs on this IO coroutine, and _loading is cleared only after the callback
        // returns.
        viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(true)
            val petResponse = deviceRepo.unlinkDevice(deviceId, petId)
            callback(petResponse)
            _loading.postValue(false)
        }
    }

    /**
     * Posts the server error on failure; on success it stores the returned device locally, posts
     * it to device and asks the Bluetooth service to check for actions.
     */
    private fun assignPetToDevice(deviceId: Int, petId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(true)
            val response = deviceRepo.linkDevice(deviceId, petId)
            if (response !is NetworkResponse.Success) {
                _errorMessage.postValue(response.getErrorMessage())
            } else {
                WagzAnalytics.instance.actionEvent(
                    "device_reassigned",
                    "deviceId" to deviceId.toString(),
                    "petId" to petId.toString()
                )

                val device = response.body.data!!
                deviceRepo.insertDevice(device)
                _device.postValue(device)
                checkForActions(device)
            }
            _loading.postValue(false)
        }
    }

    fun assignPet(pet: Pet) {
        val device = getCurrentDevice() ?: return
        // unlink pet from device and assign the new pet
        if (device.petId > 0) {
            // The old pet must be unlinked successfully before the new one is linked; if unlinking
            // fails, only the error is posted and no link is attempted.
            unlinkPetFromDevice(device.id, device.petId) { response ->
                if (response is NetworkResponse.Success) {
                    assignPetToDevice(device.id, pet.id.toInt())
                } else {
                    _errorMessage.postValue(response.getErrorMessage())
                }
            }
        } else {
            // assign the new pet to a device which has no pet
            assignPetToDevice(device.id, pet.id.toInt())
        }
    }

    fun unAssignDevice() {
        val device = getCurrentDevice() ?: return
        unlinkPetFromDevice(device.id, device.petId) { response ->
            if (response is NetworkResponse.Success) {
                // Only a success whose body reports unlinked changes local state; a success with
                // unlinked false posts neither an error nor an event.
                if (response.body.data!!.unlinked) {
                    // The local copy is changed before it is written back, so the stored device
                    // and the refetch both see the device with no pet.
                    device.petId = -1
                    // This runs as a separate coroutine, so checkForActions below does not wait
                    // for the store, refetch or unassigned event.
                    viewModelScope.launch {
                        DevicePerformanceHelper.trackDeviceEvent("device_unassigned", device.id)
                        deviceRepo.insertDevice(device)
                        fetchDeviceData(device.id)
                        _unassigned.postValue(true)
                    }
                    checkForActions(device)
                }
            } else {
                _errorMessage.postValue(response.getErrorMessage())
            }
        }
    }

    /**
     * On success this posts only updated; it does not refetch, so petsWithDevice keeps the old
     * name until it is refreshed elsewhere.
     */
    fun updateDevice(deviceName: String) {
        getCurrentDevice()?.let { device ->
            viewModelScope.launch {
                _loading.postValue(true)
                when (val response =
                    deviceRepo.requestUpdateDevice(device, DeviceUpdateRequest(deviceName))) {
                    is NetworkResponse.Success -> {
                        DevicePerformanceHelper.trackDeviceEvent("device_updated", response.body.data!!.id)
                        _updated.postValue(true)
                    }

                    else -> {
                        _errorMessage.postValue(response.getErrorMessage())
                    }
                }
                _loading.postValue(false)
            }
        }
    }


    fun fetchDeviceNetworks() {
        viewModelScope.launch {
            deviceRepo.getDeviceNetworks(deviceId)
                .collect {
                    // Networks marked for deletion are hidden, and a null list becomes empty; each
                    // emission replaces the previous list.
                    _networks.postValue(it.data?.filter { network -> !network.deleteRequested }
                        ?: emptyList())
                }
        }
    }

    /**
     * Metadata must load successfully before the device and pets are read. The nested collect
     * suspends the outer one, so a later metadata emission is handled only after the combined flow
     * finishes.
     */
    fun fetchDeviceData(deviceId: Int) {
        viewModelScope.launch {
            deviceRepo.getDevicesMetadata()
                .collect {
                    if (it is DataResourceSuccess) {
                        deviceRepo.getDevice(deviceId)
                            .combine(
                                petsRepo.getPets(false)
                            ) { deviceRes, petsRes ->
                                val device = deviceRes.data
                                if (device != null) {
                                    // The matched metadata is set on the device first because
                                    // filterAssignablePets reads device.metadata.
                                    device.metadata = findMatchingMetadata(device, it.data)
                                    val pets = filterAssignablePets(device, petsRes.data)
                                    val data = PetsWithDevice(device, pets)

                                    // The status follows the device resource only; a loading or
                                    // failed device still carries data as Loading(data) so the
                                    // screen can show it, whatever state the pets resource is in.
                                    if (deviceRes is DataResourceSuccess) {
                                        DataResourceSuccess(data)
                                    } else {
                                        Loading(data)
                                    }
                                } else {
                                    // Without a device a bare Loading() is posted, so
                                    // getCurrentDevice returns null.
                                    Loading()
                                }
                            }.collect { petsWithDevice ->
                                _petsWithDevice.postValue(petsWithDevice)
                            }
                    } else {
                        _petsWithDevice.postValue(Loading())
                    }
                }
        }
    }

    fun deleteDevice() {
        val device = getCurrentDevice() ?: return
        viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(true)
            val deleteResponse = deviceRepo.deleteDevice(device.id)
            // Both a successful response and a body reporting deleted are required; any other
            // outcome posts the error and clears _loading, while the success path ends with
            // _deleted instead of clearing _loading.
            if (deleteResponse is NetworkResponse.Success && deleteResponse.body.data!!.deleted) {
                DevicePerformanceHelper.trackDeviceEvent("device_deleted", device.id)
                // making sure to turn off walk mode if we delete a device
                val status = deviceStatusRepo.queryDeviceStatus(device.id).firstOrNull()
                status?.let {
                    it.walkModeActive = false
                    deviceStatusRepo.updateDeviceStatus(device.id, it)
                }

                // disconnect when deleting device
                bleService?.disconnect(device.productId)
                _deleted.postValue(true)
            } else {
                _errorMessage.postValue(deleteResponse.getErrorMessage())
                _loading.postValue(false)
            }
        }
    }
}
