/*
 * Declares the receiver for metrics reports, which BleDeviceMetricsDataCallback builds from the
 * device name and payload.
 */
package com.tordavio.client.bluetooth.callback

import android.bluetooth.BluetoothDevice
import com.tordavio.client.bluetooth.model.BluetoothDeviceMetrics

interface BleDeviceMetricsCallback {

    fun onDeviceMetrics(device: BluetoothDevice, metrics: BluetoothDeviceMetrics)

}
