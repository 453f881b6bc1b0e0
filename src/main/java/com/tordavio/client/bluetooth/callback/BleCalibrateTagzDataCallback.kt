package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.CalibrationResponse
import jc.b_2
import kc.a_2

abstract class BleCalibrateTagzDataCallback : b_2, BleCalibrateTagzStatusCallback {

    override fun onDataReceived(device: BluetoothDevice, data: a_2) {
        onCalibration(
            device,
            BluetoothResponse(
                success = true,
                data = CalibrationResponse(String(data.e()!!))
            )
        )
    }
}
