/*
 * Declares the receiver for device status text; BleDeviceStatusDataCallback calls onDeviceStatus
 * once per payload.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceStatus

interface BleDeviceStatusCallback {

    fun onDeviceStatus(device: BluetoothDevice, status: BluetoothDeviceStatus)

}
