/*
 * Loads collars and health boxes with their assigned pets and exposes them, sorted by device type,
 * as a StateFlow of Resource. fetchDevices launches in viewModelScope and maps each emission to
 * the same Resource variant carrying the sorted list, then stores it in the state. The state
 * starts as Loading with an empty list.
 */
package com.tordavio.client.features.device.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.usecases.GetDevicesWithAssignedPetsUseCase
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import resource.Resource
import java.util.Collections

class DeviceListViewModel(
    private val getDevicesWithAssignedPetsUseCase: GetDevicesWithAssignedPetsUseCase
) : ViewModel() {

    private val mutableState = MutableStateFlow<Resource<List<Device>>>(Resource.Loading(emptyList()))

    val state: StateFlow<Resource<List<Device>>> = mutableState

    private val deviceComparator = Comparator<Device> { device1, device2 ->
        compareByDeviceType(device1, device2)
    }

    /**
     * Uppercasing both sides makes the order case-insensitive, so "collar" and "COLLAR" compare
     * equal. Devices of the same type keep their relative order because Collections.sort is
     * stable.
     */
    private fun compareByDeviceType(device1: Device, device2: Device) =
        device1.deviceType.uppercase().compareTo(device2.deviceType.uppercase())

    private fun sortDevices(devices: List<Device>?): List<Device> {
        // Null or empty data yields a new empty list, so the state never holds a null list.
        if (devices.isNullOrEmpty()) {
            return emptyList()
        }

        Collections.sort(devices, deviceComparator)
        return devices
    }

    fun fetchDevices() {
        viewModelScope.launch {
            getDevicesWithAssignedPetsUseCase.getDevicesWithPets(
                listOf(DeviceType.COLLAR, DeviceType.HEALTH_BOX)
            )
                .map { result ->
                    val devices = sortDevices(result.data)

                    when (result) {
                        is Resource.Loading -> Resource.Loading(devices)
                        is Resource.DataResourceSuccess -> Resource.DataResourceSuccess(devices)
                        is Resource.Error -> Resource.Error(result.throwable!!, devices)
                    }
                }
                .collect { mutableState.value = it }
        }
    }
}
