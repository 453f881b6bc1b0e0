/*
 * Parses one ';'-separated metrics record for a device into typed counters and repackages them as
 * a metrics update request. The init block fills the mutable fields by position and stamps the
 * parse time. toUpdatePetMetricsRequest then reads those fields, so any change made to them after
 * construction appears in the request.
 */
package com.tordavio.client.bluetooth.model

import com.tordavio.client.features.metrics.model.PetMetricsBody
import com.tordavio.client.features.metrics.model.PetMetricsWithStartTime
import com.tordavio.client.features.metrics.model.TemperatureMetrics
import com.tordavio.client.features.metrics.model.UpdatePetMetricsRequest
import app.common2.DateTimeUtils

/**
 * As a data class, equals, hashCode and copy use only id and metrics, so the mutable fields are
 * not compared, and copy re-parses metrics.
 */
data class BluetoothDeviceMetrics(private val id: String, private val metrics: String) {
    var productId = id
    var shieldViolations = 0
    var manualCorrections = 0
    var leashCorrections = 0
    var geofenceCorrections = 0
    var cellMinutes = 0
    var wifiMinutes = 0
    var companionMinutes = 0
    var temperatureLow = 0
    var temperatureHigh = 0
    var steps = 0
    var sleepMinutes = 0
    var exerciseMinutes = 0
    var normalMinutes = 0
    /**
     * Set to -1 when field 0 is not a valid long. An empty metrics string still splits into one
     * empty field, so posted becomes -1, not 0.
     */
    var posted = 0L
    var dateTime = 0L

    /**
     * The fields are declared above this block, so their zero initializers run first and do not
     * overwrite parsed values. Fields missing from a short string stay 0, and items past index 13
     * are ignored.
     */
    init {
        // The metrics string is a ';'-separated list of values in a fixed field order.
        val temp = metrics.split(';')
        for ((idx, item) in temp.withIndex()) {
            when (idx) {
                0 -> {
                    posted = try {
                        item.toLong()
                    } catch (e: Exception) {
                        -1L
                    }
                    // This is the local parse time, not a value from the string, and it becomes
                    // the request's startTime.
                    dateTime = System.currentTimeMillis()
                }

                1 -> {
                    normalMinutes = parseInt(item)
                }

                2 -> {
                    exerciseMinutes = parseInt(item)
                }

                3 -> {
                    sleepMinutes = parseInt(item)
                }

                4 -> {
                    steps = parseInt(item)
                }

                5 -> {
                    temperatureHigh = parseInt(item)
                }

                6 -> {
                    temperatureLow = parseInt(item)
                }

                7 -> {
                    companionMinutes = parseInt(item)
                }

                8 -> {
                    wifiMinutes = parseInt(item)
                }

                9 -> {
                    cellMinutes = parseInt(item)
                }

                10 -> {
                    geofenceCorrections = parseInt(item)
                }

                11 -> {
                    leashCorrections = parseInt(item)
                }

                12 -> {
                    manualCorrections = parseInt(item)
                }

                13 -> {
                    shieldViolations = parseInt(item)
                }
            }
        }
    }

    /**
     * An unreadable item gives -1 instead of throwing, so -1 marks a bad field and 0 a missing
     * one. For example, "5;;7" gives normalMinutes -1 and exerciseMinutes 7.
     */
    private fun parseInt(s: String): Int {
        return try {
            s.toInt()
        } catch (e: Exception) {
            -1
        }
    }

    fun toUpdatePetMetricsRequest(deviceId: Int): UpdatePetMetricsRequest {
        val temperature = TemperatureMetrics(
            high = temperatureHigh,
            low = temperatureLow
        )
        val petMetrics = PetMetricsBody(
            normalMinutes = normalMinutes,
            companionMinutes = companionMinutes,
            exerciseMinutes = exerciseMinutes,
            sleepMinutes = sleepMinutes,
            steps = steps,
            temperature = temperature,
            wifiMinutes = wifiMinutes,
            cellMinutes = cellMinutes,
            geofenceCorrections = geofenceCorrections,
            leashCorrections = leashCorrections,
            manualCorrections = manualCorrections,
            shieldViolations = shieldViolations
        )
        val temp = PetMetricsWithStartTime(
            deviceId = deviceId,
            metrics = petMetrics,
            startTime = DateTimeUtils.formatEpochMillis(dateTime)
        )
        // The request always holds exactly one entry, and posted is not sent.
        return UpdatePetMetricsRequest(
            metrics = arrayListOf(temp)
        )
    }
}
