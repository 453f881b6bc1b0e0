package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.WifiNotification
import jc.b_2
import kc.a_2

abstract class BleWifiConfigStatusDataCallback : b_2, BleWifiConfigStatusCallback {

    override fun onDataReceived(device: BluetoothDevice, data: a_2) {
        val wifiNotification = WifiNotification.valueOf(String(data.e()!!))
        onWifiConfigStatus(
            device,
            BluetoothResponse(
                success = true,
                data = wifiNotification
            )
        )
    }
}
