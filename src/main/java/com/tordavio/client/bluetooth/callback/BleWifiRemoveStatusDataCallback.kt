/*
 * Reports the result of a Wi-Fi removal request. The whole payload, decoded as text, must equal a
 * WifiNotification constant name exactly.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.WifiNotification
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data

abstract class BleWifiRemoveStatusDataCallback : ProfileDataCallback, BleWifiRemoveStatusCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        val status = String(data.value!!)
        // Matching is case-sensitive and allows no extra characters, such as a trailing newline.
        // Anything else goes to onInvalidDataReceived, and every matched value is reported as
        // success, whatever it names.
        val wifiNotification = WifiNotification.values().firstOrNull { it.name == status }
            ?: return onInvalidDataReceived(device, data)
        onWifiRemoveStatus(
            device,
            BluetoothResponse(
                success = true,
                data = wifiNotification
            )
        )
    }
}
