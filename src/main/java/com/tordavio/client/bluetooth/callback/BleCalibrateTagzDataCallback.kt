/*
 * Wraps each calibration payload, decoded as text, in a CalibrationResponse and passes it to
 * onCalibration marked successful. The text is not checked or parsed here, so any content counts
 * as success.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.CalibrationResponse
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data

abstract class BleCalibrateTagzDataCallback : ProfileDataCallback, BleCalibrateTagzStatusCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        onCalibration(
            device,
            BluetoothResponse(
                success = true,
                data = CalibrationResponse(String(data.value!!))
            )
        )
    }
}
