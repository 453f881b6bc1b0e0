/*
 * Declares the receiver for Wi-Fi configuration results; BleWifiConfigStatusDataCallback calls it
 * only for payloads matching a WifiNotification name.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.WifiNotification

interface BleWifiConfigStatusCallback {

    fun onWifiConfigStatus(device: BluetoothDevice, response: BluetoothResponse<WifiNotification>)

}
