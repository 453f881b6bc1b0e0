/*
 * Loads the stored devices, keeps only freedom collars, and emits the product ids of all loaded
 * devices as a one-shot event. getKnownDevices pairs BLE scan results with those collars, so it
 * returns an empty list until a fetch has delivered data. reset disconnects any BLE service
 * connection and runs the fetch again.
 */
package com.tordavio.client.features.device.ui.shieldselectcollar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import resource.Resource
import app.common2.SingleLiveEvent
import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.KnownBleDevice
import com.tordavio.client.ui.base.BleServiceViewModel
import kotlinx.coroutines.launch

class ShieldSelectCollarViewModel(
    private val deviceRepository: DeviceRepository,
    application: Application
) : BleServiceViewModel(application) {

    private val devices = MutableLiveData<List<Device>>()
    private val productIdsEvent = SingleLiveEvent<List<String>>()
    /**
     * Exposes the same event object as productIdsEvent.
     */
    val productIds = productIdsEvent

    var selectedDevice: KnownBleDevice? = null

    private fun fetchDevices() {
        viewModelScope.launch {
            deviceRepository.getDevices(fetchRemote = false).collect {
                if (it is Resource.DataResourceSuccess) {
                    it.data?.let { data ->
                        if (data.isNotEmpty()) {
                            // Setting value directly works because viewModelScope runs on the main
                            // dispatcher.
                            devices.value = filterFreedomCollars(data)
                            // Product ids come from every device, not just the filtered collars.
                            productIdsEvent.postValue(data.map { it.productId })
                        }
                    }
                }
            }
        }
    }

    // Returns null for an empty list, otherwise only the freedom collars.
    private fun filterFreedomCollars(devices: List<Device>): List<Device>? {
        if (devices.isEmpty()) return null
        return devices.filter {
            it.isFreedomCollar()
        }
    }

    fun getKnownDevices(bleDevices: List<DiscoveredBluetoothDevice>) : List<KnownBleDevice> {
        val knownDevices = mutableListOf<KnownBleDevice>()
        devices.value?.let { it ->
            it.forEach { device ->
                val bleDevice = bleDevices.firstOrNull { it.name == device.productId }
                bleDevice?.let { bledev ->
                    knownDevices.add(KnownBleDevice(bledev, device))
                }
            }
        }
        return knownDevices
    }

    fun reset() {
        // With no service connection the disconnect is skipped, but devices are still refetched.
        getServiceConnection()?.bleService?.disconnect()
        fetchDevices()
    }
}
