/*
 * Holds one scanned device and its latest advertisement, updated in place as new results with the
 * same address arrive.
 */
package com.tordavio.client.bluetooth.scanning

import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import com.tordavio.client.bluetooth.model.IBeacon
import no.nordicsemi.android.support.v18.scanner.ScanResult
import java.util.UUID

/**
 * As a data class, equals and hashCode use only the first scanResult, not the later ones stored in
 * lastScanResult.
 */
data class DiscoveredBluetoothDevice (
    val scanResult: ScanResult
) {
    var device: BluetoothDevice?
    var beacon: IBeacon? = null
    var lastScanResult: ScanResult? = null

    var name : String? = null
    var previousRssi = 0

    var rssi = 0
    /**
     * Starts at -128, below any reading, so the first RSSI always replaces it. For example,
     * readings -70, -60, -80 leave highestRssi -60, previousRssi -60 and rssi -80.
     */
    var highestRssi = -128

    init {
        this.device = scanResult.device

        update(scanResult)
    }

    fun isServiceId(uuid: UUID): Boolean {
        return lastScanResult?.scanRecord?.serviceUuids!!.contains(ParcelUuid(uuid))
    }

    fun matches(scanResult: ScanResult): Boolean {
        return device!!.address == scanResult.device.address
    }

    fun update(scanResult: ScanResult) {
        lastScanResult = scanResult

        this.name = if (scanResult.scanRecord != null) scanResult.scanRecord!!.deviceName else null

        previousRssi = rssi
        rssi = scanResult.rssi

        if (highestRssi < rssi) { // keep the highest rssi
            highestRssi = rssi
        }
    }
}
