/*
 * Declares the receiver for action replies; BleActionCallback calls onActionData once for each
 * payload.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse

interface BleActionDataCallback {

    fun onActionData(device: BluetoothDevice, response: BluetoothResponse<String>)

}
