/*
 * Parses activation notifications from a BLE device and reports them through onActivationStatus.
 * The payload text is split at a colon into a status name and an optional value. The status is
 * then matched by exact constant name against ActivateNotification, and unmatched names go to
 * onInvalidDataReceived instead.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.ActivateNotification
import com.tordavio.client.bluetooth.model.BluetoothResponse
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data

abstract class BleActivationStatusDataCallback : ProfileDataCallback, BleActivationCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        val response = String(data.value!!)
        var value = ""
        var status = response
        // Payload is either "STATUS" or "STATUS:value"
        if (response.contains(':')) {
            // Example: "ACTIVATED:abc" gives status "ACTIVATED" and value "abc". Only the first
            // two pieces are kept, so "A:b:c" gives "A" and "b".
            val responses = response.split(':')
            value = responses[1]
            status = responses[0]
        }
        // A status this app doesn't know is reported as invalid data.
        val activateNotification = ActivateNotification.values().firstOrNull { it.name == status }
            ?: return onInvalidDataReceived(device, data)
        when (activateNotification) {
            // Only ACTIVATED counts as success, and it carries the parsed value as its message.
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
                // Every other known status is reported as a failure, and its value after the colon
                // is dropped.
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
