/*
 * Pairs a Bluetooth scan result with its matching Device model record.
 */
package com.tordavio.client.features.device.model

import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice

data class KnownBleDevice(
    val discoveredBleDevice: DiscoveredBluetoothDevice,
    val device: Device,
)
