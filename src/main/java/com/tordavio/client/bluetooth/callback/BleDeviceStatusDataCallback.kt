package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceStatus
import jc.b_2
import kc.a_2

abstract class BleDeviceStatusDataCallback : b_2, BleDeviceStatusCallback {

    override fun onDataReceived(device: BluetoothDevice, data: a_2) {
        onDeviceStatus(
            device,
            BluetoothDeviceStatus(String(data.e()!!))
        )
    }
}
