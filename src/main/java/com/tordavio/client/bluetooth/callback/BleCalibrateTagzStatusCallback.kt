/*
 * Declares the receiver for calibration replies; BleCalibrateTagzDataCallback calls onCalibration
 * once per payload, always with success set.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.CalibrationResponse

interface BleCalibrateTagzStatusCallback {

    fun onCalibration(device: BluetoothDevice, response: BluetoothResponse<CalibrationResponse>)

}
