/*
 * Declares the receiver for location reports, which BleDeviceLocationDataCallback builds from the
 * device name and payload.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceLocation

interface BleDeviceLocationCallback {

    fun onDeviceLocation(device: BluetoothDevice, location: BluetoothDeviceLocation)
}
