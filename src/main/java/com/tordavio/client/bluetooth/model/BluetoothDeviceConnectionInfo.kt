/*
 * Pairs a product id with whether that device is connected.
 */
package com.tordavio.client.bluetooth.model

data class BluetoothDeviceConnectionInfo(
    val productId: String,
    val connected: Boolean
)
