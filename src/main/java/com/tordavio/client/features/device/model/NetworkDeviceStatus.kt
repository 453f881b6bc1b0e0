/*
 * Holds one device's network, battery, location and mode readings as flat fields and turns them
 * into a DeviceStatus through toDeviceStatus.
 */
package com.tordavio.client.features.device.model

data class NetworkDeviceStatus(
    val deviceId: Int,
    val lastUpdated: String,
    val currentSSID: String,
    val wifiLevel: Int,
    val cellLevel: Int,
    val batteryLevel: Int,
    val locationAccuracy: Int,
    val rawLocationAccuracy: Int,
    val temperatureLevel: Int,
    val walkStartTime: String,
    val batteryCharging: Boolean,
    val alertsActive: Boolean,
    val walkModeActive: Boolean,
    val lightOn: Boolean,
    val bluetooth: Boolean,
    val lowBatteryAlert: Boolean,
    val invisibleLeashActive: Boolean,
    val lowPowerActive: Boolean,
    val barkDetectionActive: Boolean,
    val idleSeconds: Int
) {
    fun toDeviceStatus(): DeviceStatus {
        // Arguments go by position, so their order must match the DeviceStatus constructor;
        // walkModeActive, walkStartTime and lastUpdated come after idleSeconds here, not in
        // declaration order.
        return DeviceStatus(
            deviceId, currentSSID, wifiLevel, cellLevel, batteryLevel, locationAccuracy,
            rawLocationAccuracy, temperatureLevel, batteryCharging, alertsActive, lightOn, bluetooth,
            lowBatteryAlert, invisibleLeashActive, lowPowerActive, barkDetectionActive, idleSeconds, walkModeActive,
            walkStartTime, lastUpdated
        )
    }
}
