/*
 * Backs the pairing setup screen. It starts loading the device list as soon as it is built, and it
 * activates a Bluetooth device that the user picked. The repository's device flow feeds the
 * devices event through DevicesCollector. activateDevice turns the selected device's beacon into
 * an activation request, reports the outcome through the device or error events, and brackets the
 * call with busy.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common2.SingleLiveEvent
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice
import com.tordavio.client.features.device.model.ActivateDeviceRequest
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.ui.base.BleServiceViewModel
import resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PairingSetupViewModel(
    val repository: DeviceRepository,
    application: Application,
) : BleServiceViewModel(application) {
    val busy: LiveData<Boolean>
        get() = mutableBusy
    private val mutableBusy = MutableLiveData<Boolean>()

    val device: LiveData<Device>
        get() = deviceSource
    private val deviceSource = SingleLiveEvent<Device>()

    val error: MutableLiveData<String>
        get() = errorSource
    private val errorSource = SingleLiveEvent<String>()

    val devices: MutableLiveData<List<Device>>
        get() = devicesSource
    private val devicesSource = SingleLiveEvent<List<Device>>()

    /**
     * Must be set before activateDevice is called; while it or its beacon is null, activation does
     * nothing.
     */
    var selectedDevice: DiscoveredBluetoothDevice? = null
    var pairingInProgress: Boolean = false

    /**
     * This block must stay below the source fields, because Kotlin runs initializers in textual
     * order and the collection started here may post to devicesSource right away.
     */
    init {
        fetchDevices()
    }

    /**
     * Loads the device list and publishes every successful result.
     */
    private fun fetchDevices() {
        viewModelScope.launch {
            repository.getDevices()
                .collect(DevicesCollector())
        }
    }

    @SuppressLint("MissingPermission")
    fun activateDevice(deviceFamily: DeviceFamily) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no selection or no beacon, the coroutine ends before busy is raised, so it
            // posts no busy, device or error value.
            val beacon = selectedDevice?.beacon ?: return@launch
            // Uses postValue because this coroutine runs on the IO dispatcher, not the main
            // thread.
            mutableBusy.postValue(true)
            val requestResponse = repository.requestActivateDevice(
                ActivateDeviceRequest(
                    deviceFamily.label,
                    selectedDevice?.name!!,
                    beacon.makeSecretKey(),
                )
            )

            // Any response other than Success is turned into an error message, so observers
            // receive either the activated device or an error text.
            if (requestResponse is NetworkResponse.Success) {
                deviceSource.postValue(requestResponse.body.data!!)
            } else {
                errorSource.postValue(requestResponse.getErrorMessage())
            }
            mutableBusy.postValue(false)
        }
    }

    /**
     * Posts the device list of successful results that carry data.
     */
    private inner class DevicesCollector : FlowCollector<Resource<List<Device>>> {
        override suspend fun emit(value: Resource<List<Device>>) {
            if (value is Resource.DataResourceSuccess) {
                value.data?.let { devicesSource.postValue(it) }
            }
        }
    }

    /**
     * Returns null until the device list has a value; otherwise it returns the product ids of the
     * entries whose isAShield is true, in list order.
     */
    fun getShieldProductIds() = devices.value?.filter { it.isAShield() }?.map { it.productId }
}
