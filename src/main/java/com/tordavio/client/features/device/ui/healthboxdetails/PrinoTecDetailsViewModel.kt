/*
 * Holds the state of a PrinoTec device details screen. It reads deviceId from the saved navigation
 * arguments, loads the device with metadata on creation, fetches networks on demand, and sends
 * name and delay changes to the repository. Results reach the UI through LiveData, errors and
 * update success arrive as one-shot SingleLiveEvents, and a loading flag brackets each update.
 * updateDevice works from the device the metadata flow last published, so it does nothing until
 * that flow has emitted a resource with data.
 */
package com.tordavio.client.features.device.ui.healthboxdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import resource.Resource
import app.common2.SingleLiveEvent
import app.device.DevicePerformanceHelper
import app.device.usecases.GetDeviceWithMetaDataUseCase
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.UpdatePrinoTecSettingsRequest
import com.tordavio.client.model.request.DeviceUpdateRequest
import kotlinx.coroutines.launch

class PrinoTecDetailsViewModel(
    private val deviceRepository: DeviceRepository,
    private val getDeviceWithMetaDataUseCase: GetDeviceWithMetaDataUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws during construction if deviceId is missing from the SavedStateHandle, so the
     * ViewModel cannot exist without it.
     */
    private val navArgs = PrinoTecDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val deviceId: Int = navArgs.deviceId

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = mutableLoading


    private val mutableErrorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> get() = mutableErrorMessage

    private val mutableDeviceNetworks = MutableLiveData<List<DeviceNetwork>>()
    val deviceNetworks: LiveData<List<DeviceNetwork>> get() = mutableDeviceNetworks

    private val mutableDevice = MutableLiveData<Resource<Device?>?>()
    val device: LiveData<Resource<Device?>?> get() = mutableDevice

    private val mutableUpdateSuccess = SingleLiveEvent<Boolean>()
    val updateSuccess: LiveData<Boolean> get() = mutableUpdateSuccess

    init {
        getDeviceWithMetadata()
    }

    private fun getDeviceWithMetadata() {
        viewModelScope.launch {
            // Every emission, including loading or error resources, replaces the device value;
            // collection lasts until the flow completes or viewModelScope is cancelled.
            getDeviceWithMetaDataUseCase.getDeviceWithMetadata(deviceId).collect { resource ->
                mutableDevice.value = resource
            }
        }
    }

    fun fetchDeviceNetworks() {
        viewModelScope.launch {
            deviceRepository.getDeviceNetworks(deviceId).collect { result ->
                mutableDeviceNetworks.postValue(result.data ?: listOf())
            }
        }
    }

    // Progress in percent for a 60-second countdown
    fun calculateProgress(countdownTime: Int): Int {
        // Example: countdownTime 15 gives (60 - 15) * 100 / 60 = 75, with integer division
        // truncating; 60 or more gives 0, and negative input is not clamped.
        return if (countdownTime >= 60) 0 else (60 - countdownTime) * 100 / 60
    }

    fun updateDevice(
        device_name: String?,
        delay_seconds: Int?
    ) {
        mutableDevice.value?.data?.let { device ->
            viewModelScope.launch {
                mutableLoading.postValue(true)
                // Each request is sent only when its argument is non-null, and the two run one
                // after another; a null result means that change was not requested.
                val deviceResult = device_name?.let {
                    deviceRepository.requestUpdateDevice(device, DeviceUpdateRequest(device_name))
                }
                val deviceSettingsResult = delay_seconds?.let {
                    deviceRepository.updatePrinoTecSettings(device.id, UpdatePrinoTecSettingsRequest(delay_seconds))
                }

                if ((deviceResult != null && deviceResult !is NetworkResponse.Success) || (deviceSettingsResult != null && deviceSettingsResult !is NetworkResponse.Success)) {
                    // When both requests fail, the rename's message is used; if no message is
                    // available, an empty string is posted.
                    mutableErrorMessage.postValue(deviceResult?.getErrorMessage() ?: deviceSettingsResult?.getErrorMessage() ?: "")
                } else {
                    DevicePerformanceHelper.trackDeviceEvent("device_updated", device.id)
                    mutableUpdateSuccess.postValue(true)
                }
                mutableLoading.postValue(false)
            }
        }
    }
}
