/*
 * Wraps each status payload, decoded as text, in a BluetoothDeviceStatus and hands it to
 * onDeviceStatus. The text is passed on without any matching or validation.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceStatus
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data

abstract class BleDeviceStatusDataCallback : ProfileDataCallback, BleDeviceStatusCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        onDeviceStatus(
            device,
            BluetoothDeviceStatus(String(data.value!!))
        )
    }
}
