package com.tordavio.client.bluetooth.scanning

import androidx.lifecycle.LiveData
import com.tordavio.client.features.device.model.DeviceFamily

/**
 * Scanner state that emits itself on every change. The filters of the running scan are kept for
 * DevicesLiveData and for a restart after a failure.
 */
class ScannerStateLiveData(
    bluetoothEnabled: Boolean,
    locationEnabled: Boolean
) : LiveData<ScannerStateLiveData>() {
    var isScanning = false
        private set
    var hasRecords = false
        private set
    var isBluetoothEnabled = bluetoothEnabled
        private set
    var isLocationEnabled = locationEnabled
        private set
    var deviceFamilies: List<DeviceFamily>? = null
        private set
    var productIds: List<String>? = null
        private set

    init {
        postValue(this)
    }

    fun refresh() {
        postValue(this)
    }

    fun scanningStarted(deviceFamilies: List<DeviceFamily>?, productIds: List<String>?) {
        isScanning = true
        this.deviceFamilies = deviceFamilies
        this.productIds = productIds
        postValue(this)
    }

    fun scanningStopped() {
        isScanning = false
        postValue(this)
    }

    fun bluetoothEnabled() {
        isBluetoothEnabled = true
        postValue(this)
    }

    /**
     * Records found before Bluetooth went off are dropped with it.
     */
    @Synchronized
    fun bluetoothDisabled() {
        isBluetoothEnabled = false
        hasRecords = false
        postValue(this)
    }

    fun setLocationEnabled(enabled: Boolean) {
        isLocationEnabled = enabled
        postValue(this)
    }

    fun recordFound() {
        hasRecords = true
        postValue(this)
    }

    fun clearRecords() {
        hasRecords = false
        postValue(this)
    }
}
