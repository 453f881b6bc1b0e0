package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse
import jc.b_2
import kc.a_2

abstract class BleActionCallback : b_2, BleActionDataCallback {

    override fun onDataReceived(device: BluetoothDevice, data: a_2) {
        val response = String(data.e()!!)
        onActionData(
            device,
            BluetoothResponse(
                success = true,
                data = response
            )
        )
    }
}
