/*
 * Builds a BluetoothDeviceLocation from each notification and passes it to onDeviceLocation. It
 * pairs the device's name, used as the id, with the payload decoded as text.
 */
package com.tordavio.client.bluetooth.callback

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceLocation
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data

abstract class BleDeviceLocationDataCallback : ProfileDataCallback, BleDeviceLocationCallback {

    @SuppressLint("MissingPermission")
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // A missing name or payload becomes an empty string, so a report is always delivered.
        val deviceName = device.name ?: ""
        val location = data.value?.let { String(it) } ?: ""
        onDeviceLocation(
            device,
            BluetoothDeviceLocation(
                id = deviceName,
                location = location
            )
        )
    }
}
