/*
 * Turns each received BLE payload into a successful text response and passes it to onActionData,
 * which subclasses implement.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

abstract class BleActionCallback : DataReceivedCallback, BleActionDataCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // The bytes are decoded with the platform's default charset, and every payload is reported
        // with success set, whatever text it holds.
        val response = String(data.value!!)
        onActionData(
            device,
            BluetoothResponse(
                success = true,
                data = response
            )
        )
    }
}
