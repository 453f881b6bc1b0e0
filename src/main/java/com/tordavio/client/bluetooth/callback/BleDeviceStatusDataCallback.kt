package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceStatus
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

abstract class BleDeviceStatusDataCallback : DataReceivedCallback, BleDeviceStatusCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        onDeviceStatus(
            device,
            BluetoothDeviceStatus(String(data.value!!))
        )
    }
}
