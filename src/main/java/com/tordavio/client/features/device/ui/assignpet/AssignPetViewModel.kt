/*
 * Loads the pets and devices, narrows the pets to those that suit one device, and links a chosen
 * pet to that device. The device id is read from saved state at construction, and this immediately
 * starts a combined collection of both repository flows that feeds petsWithDevice.
 * assignPetToDevice wraps one link request in loading flags and reports either the assigned pet or
 * an error message as a one-shot event. All LiveData writes use postValue, so they may come from
 * any thread.
 */
package com.tordavio.client.features.device.ui.assignpet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common2.SingleLiveEvent
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.PetsWithDevice
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import resource.Resource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ui.sliceChars

class AssignPetViewModel(
    savedStateHandle: SavedStateHandle,
    private val deviceRepository: DeviceRepository,
    private val petsRepository: PetsRepository,
) : ViewModel() {

    companion object

    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * LiveData to store the loading state of the view model.
     */
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _errorMessage = SingleLiveEvent<String>()

    /**
     * LiveData to store error message.
     */
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _assignedPet = SingleLiveEvent<Pet>()

    /**
     * LiveData to store pet assigned to [Device].
     */
    val assignedPet: LiveData<Pet>
        get() = _assignedPet

    private val _petsWithDevice = MutableLiveData<Resource<PetsWithDevice>>()

    /**
     * LiveData to store list of pets that can be assigned to given [Device].
     */
    val petsWithDevice: LiveData<Resource<PetsWithDevice>>
        get() = _petsWithDevice

    /**
     * Id of the [Device].
     */
    var productId: String = ""
        private set

    init {
        // The string template turns whatever type is stored under productId into text, so it can
        // be compared with Device.productId as a string.
        productId = "${savedStateHandle.get<Any>("productId")}"
        loadPetsAndDevices()
    }

    private fun loadPetsAndDevices() {
        viewModelScope.launch {
            // combine emits again whenever either flow emits, pairing the latest value of each, so
            // a later refresh of pets or devices rebuilds the result.
            petsRepository.getPets()
                .combine(deviceRepository.getDevices()) { petsResult, devicesResult ->
                    if (petsResult is Resource.DataResourceSuccess && devicesResult is Resource.DataResourceSuccess) {
                        // Cat collars can only be linked to cats, every other device to dogs.
                        val pets = when (productId.sliceChars()) {
                            DeviceFamily.CAT_COLLAR.value -> petsResult.data?.filter { pet -> pet.isACat() }
                            else -> petsResult.data?.filter { pet -> pet.isADog() }
                        }
                        // first throws if no loaded device has this productId, and !! throws if
                        // the device list is null; either way the collecting coroutine ends.
                        PetsWithDevice(
                            device = devicesResult.data
                                ?.first { device -> device.productId == productId }!!,
                            pets = pets,
                        )
                    } else {
                        // Any non-success state from either source maps to null, which collect
                        // skips, so the previous result stays shown and no loading or error is
                        // posted.
                        null
                    }
                }.collect { deviceDetails ->
                    if (deviceDetails != null) {
                        _petsWithDevice.postValue(Resource.DataResourceSuccess(deviceDetails))
                    }
                }
        }
    }

    /**
     * Method to link [Pet] to the [Device].
     */
    fun assignPetToDevice(
        id: Int,
        pet: Pet,
    ) {
        viewModelScope.launch {
            // Loading is set before the suspending link call and cleared at the end on both the
            // success path and the error path.
            _isLoading.postValue(true)
            deviceRepository.linkDevice(id, pet.id.toInt())
                .also { response ->
                    if (response is NetworkResponse.Success) {
                        _assignedPet.postValue(pet)
                    } else {
                        _errorMessage.postValue(response.getErrorMessage())
                    }
                }
            _isLoading.postValue(false)
        }
    }
}
