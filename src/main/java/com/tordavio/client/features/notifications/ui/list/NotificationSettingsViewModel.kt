/*
 * Loads collars and health boxes with their assigned pets once per view model, then filters and
 * sorts each emitted result and publishes it through devices. Each Resource keeps its state
 * (success, error or loading); only its data list is replaced by the filtered list sorted by pet
 * name.
 */
package com.tordavio.client.features.notifications.ui.list

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.usecases.GetDevicesWithAssignedPetsUseCase
import resource.Resource
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceType
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    private val getDevicesWithAssignedPetsUseCase: GetDevicesWithAssignedPetsUseCase,
) : ViewModel() {

    private val loadingState = mutableStateOf(true)

    /**
     * Starts as Loading with an empty list, so collectors see a list before the first result
     * arrives.
     */
    private val mutableDevices: MutableStateFlow<Resource<List<Device>>> = MutableStateFlow(Resource.Loading(emptyList()))
    val devices: StateFlow<Resource<List<Device>>> = mutableDevices

    init {
        loadPetsAndDevices()
    }

    private fun loadPetsAndDevices() {
        viewModelScope.launch {
            getDevicesWithAssignedPetsUseCase.getDevicesWithPets(
                listOf(DeviceType.COLLAR, DeviceType.HEALTH_BOX),
            )
                .map { devicesResource ->
                    when (devicesResource) {
                        is Resource.DataResourceSuccess -> {
                            // Because && binds tighter than ||, a collar needs an assigned pet,
                            // but a device for which isAPrinoTec() is true is kept without one.
                            // For example, a collar with no pet is dropped. Null data becomes an
                            // empty list in sortDevices.
                            val list = devicesResource.data?.filter { it.assignedPet != null && it.isACollar() || it.isAPrinoTec() }
                            val sortedDeviceList = sortDevices(list)
                            Resource.DataResourceSuccess(sortedDeviceList)
                        }

                        is Resource.Error -> {
                            val list = devicesResource.data?.filter { it.assignedPet != null && it.isACollar() || it.isAPrinoTec() }
                            val sortedDeviceList = sortDevices(list)
                            // The throwable is passed on unchanged, and !! requires it to be
                            // non-null.
                            Resource.Error(devicesResource.throwable!!, sortedDeviceList)
                        }

                        is Resource.Loading -> {
                            val list = devicesResource.data?.filter { it.assignedPet != null && it.isACollar() || it.isAPrinoTec() }
                            val sortedDeviceList = sortDevices(list)
                            Resource.Loading(sortedDeviceList)
                        }
                    }
                }
                .collect {
                    // StateFlow skips a value equal to the current one, so identical results do
                    // not notify collectors again.
                    mutableDevices.value = it
                }
        }
    }

    private fun sortDevices(devices: List<Device>?): List<Device> {
        // Sorts the list from filter in place and returns that same list; null or empty input
        // gives a new empty list.
        return if (!devices.isNullOrEmpty()) {
            Collections.sort(devices, deviceComparator)
            devices
        } else {
            emptyList()
        }
    }

    private val deviceComparator = Comparator { device1: Device, device2: Device -> compareByPetName(device1, device2) }

    /**
     * Devices with pets sort first by case-sensitive pet name, so "Max" precedes "bella". Devices
     * without pets compare equal and, because the sort is stable, stay at the end in filtered
     * order. Pet names must be non-null because of !!.
     */
    private fun compareByPetName(device1: Device, device2: Device): Int {
        if (device1.assignedPet != null && device2.assignedPet != null) {
            val name1: String? = device1.assignedPet!!.name
            val name2: String? = device2.assignedPet!!.name
            return name1!!.compareTo(name2!!)
        } else if (device1.assignedPet != null && device2.assignedPet == null) {
            return -1
        } else if (device2.assignedPet != null && device1.assignedPet == null) {
            return 1
        }
        return 0
    }
}
