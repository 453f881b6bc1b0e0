/*
 * Collects scanned BLE devices that pass the current scan's filters and posts the list to
 * observers. deviceDiscovered finds or builds a DiscoveredBluetoothDevice by address, refreshes
 * it, and tests it against the device families and product IDs held by ScannerStateLiveData. The
 * shared list is guarded by synchronized methods.
 */
package com.tordavio.client.bluetooth.scanning

import androidx.lifecycle.LiveData
import com.tordavio.client.bluetooth.WagzCollarBleManager
import com.tordavio.client.bluetooth.model.IBeacon
import com.tordavio.client.features.device.model.DeviceFamily
import no.nordicsemi.android.support.v18.scanner.ScanResult
import java.util.UUID

class DevicesLiveData : LiveData<List<DiscoveredBluetoothDevice>>() {
    private val devices = ArrayList<DiscoveredBluetoothDevice>()

    private fun indexOf(scanResult: ScanResult): Int {
        // Matches by Bluetooth address and gives -1 when no stored device has that address.
        return devices.indexOfFirst { it.matches(scanResult) }
    }

    @Synchronized
    fun bluetoothDisabled() {
        devices.clear()
        // Observers receive null rather than an empty list.
        postValue(null)
    }

    @Synchronized
    fun clear() {
        devices.clear()
        postValue(null)
    }

    @Synchronized
    fun deviceDiscovered(result: ScanResult, scannerStateLiveData: ScannerStateLiveData): Boolean {
        val index = indexOf(result)

        val device = when (index) {
            -1 -> DiscoveredBluetoothDevice(result)
            else -> devices[index]
        }

        // A stored device is refreshed even when it is rejected below. A rejected new device is
        // never stored, so its RSSI history starts over on its next result.
        device.update(result)

        val deviceFamilyFilter = scannerStateLiveData.deviceFamilies
        val productIdFilter = scannerStateLiveData.productIds

        val accept = when {
            // Shield filter
            deviceFamilyFilter?.contains(DeviceFamily.SHIELD) == true -> {
                // Copies the raw advertisement bytes so the IBeacon parsing gets its own array.
                val data = result.scanRecord!!.bytes!!.let { ByteArray(it.size) { i -> it[i] } }
                val beacon = IBeacon.fromScanData(data, result.rssi)

                if (beacon != null && UUID.fromString(beacon.proximityUuid) == WagzCollarBleManager.SHIELD_SERVICE) {
                    val productId = beacon.makeProductId(DeviceFamily.SHIELD)

                    if ((productIdFilter.isNullOrEmpty()) || !productIdFilter.contains(productId)) {
                        // Replaces the advertised name with the product ID. The next update() call
                        // resets the name before this check runs again.
                        device.name = productId
                        device.beacon = beacon
                        true
                    } else false


                } else false
            }
            // Device family filter
            deviceFamilyFilter?.any { it.label == device.name } == true -> true
            // Product ID filter
            productIdFilter?.contains(device.name) == true -> true
            else -> false
        }


        if (!devices.contains(device) && accept) {
            devices.add(device)
            postValue(devices)
            return true
        }
        return false
    }
}
