/*
 * A Room entity keyed by deviceId that holds a device's last reported state: signal, battery,
 * toggles, walk mode and an idle counter. Whether the device counts as offline comes from
 * comparing the age of lastUpdated with the update interval that DevicePerformanceHelper gives for
 * this device.
 */
package com.tordavio.client.features.device.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.common2.DateTimeUtils
import app.device.DevicePerformanceHelper
import kotlin.math.abs

@Entity
data class DeviceStatus(
    @PrimaryKey
    val deviceId                : Int,
    val currentSSID             : String,
    val wifiLevel               : Int,
    val cellLevel               : Int,
    val batteryLevel            : Int,
    val locationAccuracy        : Int,
    val rawLocationAccuracy     : Int,
    val temperatureLevel        : Int,
    val batteryCharging         : Boolean,
    val alertsActive            : Boolean,
    var lightOn                 : Boolean,
    var bluetooth               : Boolean,
    val lowBatteryAlert         : Boolean,
    val invisibleLeashActive    : Boolean,
    val lowPowerActive          : Boolean,
    val barkDetectionActive     : Boolean,
    val idleSeconds             : Int,

    var walkModeActive          : Boolean,
    var walkStartTime           : String,

    var lastUpdated             : String
){

    /**
     * Uses the absolute difference, so a lastUpdated in the future still gives a positive age. For
     * example, 10:00:00 against a current time of 10:00:30 gives 30000.
     */
    fun durationInMillisSinceLastUpdated(): Long {
        val lastUpdated = DateTimeUtils.parseUtc(lastUpdated)
        val currentDate = DateTimeUtils.fromEpochMillis()

        val lastUpdatedMillis   = lastUpdated.toInstant().toEpochMilli()
        val currentMillis       = currentDate.toInstant().toEpochMilli()

        return abs(lastUpdatedMillis-currentMillis)
    }

    fun isIdleMode(): Boolean {
        // Any positive idleSeconds means idle; zero or a negative value does not.
        return idleSeconds > 0
    }

    fun isOffline(): Boolean {
        // An age exactly equal to the interval already counts as offline.
        return durationInMillisSinceLastUpdated() >= DevicePerformanceHelper.getUpdateIntervalMillis(deviceId=deviceId)
    }
}
