package com.tordavio.client.bluetooth.callback

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceLocation
import jc.b_2
import kc.a_2

abstract class BleDeviceLocationDataCallback : b_2, BleDeviceLocationCallback {

    @SuppressLint("MissingPermission")
    override fun onDataReceived(device: BluetoothDevice, data: a_2) {
        val deviceName = device.name ?: ""
        val location = data.e()?.let { String(it) } ?: ""
        onDeviceLocation(
            device,
            BluetoothDeviceLocation(
                address = deviceName,
                location = location
            )
        )
    }
}
