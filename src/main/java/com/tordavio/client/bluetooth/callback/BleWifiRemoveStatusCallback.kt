/*
 * Declares the receiver for Wi-Fi removal results; BleWifiRemoveStatusDataCallback calls it only
 * for payloads matching a WifiNotification name.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.WifiNotification

interface BleWifiRemoveStatusCallback {

    fun onWifiRemoveStatus(device: BluetoothDevice, response: BluetoothResponse<WifiNotification>)

}
