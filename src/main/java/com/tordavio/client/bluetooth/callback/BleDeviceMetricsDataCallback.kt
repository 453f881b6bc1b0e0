package com.tordavio.client.bluetooth.callback

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceMetrics
import jc.b_2
import kc.a_2

abstract class BleDeviceMetricsDataCallback : b_2, BleDeviceMetricsCallback {

    @SuppressLint("MissingPermission")
    override fun onDataReceived(device: BluetoothDevice, data: a_2) {
        val deviceName = device.name ?: ""
        val deviceMetrics = data.e()?.let { String(it) } ?: ""
        onDeviceMetrics(
            device,
            BluetoothDeviceMetrics(
                address = deviceName,
                metrics = deviceMetrics
            )
        )
    }
}
