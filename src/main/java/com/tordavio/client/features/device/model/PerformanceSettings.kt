/*
 * Stores a device's update intervals as a Room entity keyed by deviceId and maps each interval to
 * a step from 0 to 4 through getters that rewrite their backing field on every read.
 */
package com.tordavio.client.features.device.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PerformanceSettings(
    @PrimaryKey val deviceId:Int,
    val cellUpdateInterval: Int,
    val wifiUpdateInterval: Int,
    val modemShutdownOnWifi: String?,
) {
    // Intervals outside the known ranges keep the previously stored progress
    var cellUpdateProgress = 0
        get() {
            // A cellUpdateInterval of 20 falls in 16..30 and yields 2; negative values or values
            // above 120 match no branch.
            if (cellUpdateInterval in 0..5) {
                field = 0
            } else if (cellUpdateInterval in 6..15) {
                field = 1
            } else if (cellUpdateInterval in 16..30) {
                field = 2
            } else if (cellUpdateInterval in 31..60) {
                field = 3
            } else if (cellUpdateInterval in 61..120) {
                field = 4
            }
            return field
        }

    var wifiUpdateProgress = 0
        get() {
            // Wifi bounds are tighter than cell bounds, so an interval of 10 gives 2 here but 1
            // for cell.
            if (wifiUpdateInterval in 0..1) {
                field = 0
            } else if (wifiUpdateInterval in 2..5) {
                field = 1
            } else if (wifiUpdateInterval in 6..15) {
                field = 2
            } else if (wifiUpdateInterval in 16..30) {
                field = 3
            } else if (wifiUpdateInterval in 31..60) {
                field = 4
            }
            return field
        }

    /**
     * A null value compares unequal to "yes", so it counts as false.
     */
    fun isModemShutdownOnWifi() = modemShutdownOnWifi.equals("yes", ignoreCase = true)

}
