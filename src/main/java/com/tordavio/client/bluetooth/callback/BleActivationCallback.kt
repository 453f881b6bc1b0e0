/*
 * Declares the receiver for activation notifications; BleActivationStatusDataCallback calls
 * onActivationStatus, with success true only for ACTIVATED.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.ActivateNotification
import com.tordavio.client.bluetooth.model.BluetoothResponse

interface BleActivationCallback {

    fun onActivationStatus(device: BluetoothDevice, response: BluetoothResponse<ActivateNotification>)

}
