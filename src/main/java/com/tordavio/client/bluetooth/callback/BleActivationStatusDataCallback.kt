package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.ActivateNotification
import com.tordavio.client.bluetooth.model.BluetoothResponse
import jc.b_2
import kc.a_2

abstract class BleActivationStatusDataCallback : b_2, BleActivationCallback {
    override fun onDataReceived(device: BluetoothDevice, data: a_2) {
        val response = String(data.e()!!)
        var value = ""
        var status = response
        // Payload is either "STATUS" or "STATUS:value"
        if (response.contains(':')) {
            val responses = response.split(':')
            value = responses[1]
            status = responses[0]
        }
        val activateNotification = ActivateNotification.valueOf(status)
        when (activateNotification) {
            ActivateNotification.ACTIVATED -> {
                onActivationStatus(
                    device,
                    BluetoothResponse(
                        success = true,
                        data = activateNotification,
                        message = value
                    )
                )
            }
            else -> {
                onActivationStatus(
                    device,
                    BluetoothResponse(
                        success = false,
                        data = activateNotification
                    )
                )
            }
        }

    }
}
