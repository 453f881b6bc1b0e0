/*
 * Builds a BluetoothDeviceMetrics from each notification and passes it to onDeviceMetrics. It
 * pairs the device's name, used as the id, with the payload decoded as text.
 */
package com.tordavio.client.bluetooth.callback

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceMetrics
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data

abstract class BleDeviceMetricsDataCallback : ProfileDataCallback, BleDeviceMetricsCallback {

    @SuppressLint("MissingPermission")
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // A missing name or payload becomes an empty string, so a report is always delivered.
        val deviceName = device.name ?: ""
        val deviceMetrics = data.value?.let { String(it) } ?: ""
        onDeviceMetrics(
            device,
            BluetoothDeviceMetrics(
                id = deviceName,
                metrics = deviceMetrics
            )
        )
    }
}
