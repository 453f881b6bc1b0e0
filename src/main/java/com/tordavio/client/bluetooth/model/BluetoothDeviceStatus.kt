/*
 * Parses one semicolon-delimited device status string into typed fields during construction, then
 * maps those fields into DeviceStatus, ConnectivityLog and the combined request that holds both.
 * Parsing happens once in init: each value is assigned by its position, fields without a value
 * keep their defaults, and lastUpdate is then stamped with the current time. The nested enums
 * normalise the raw sysmode, registration code and cell mode only when the connectivity log is
 * built, so the fields themselves keep what the device sent.
 */
package com.tordavio.client.bluetooth.model

import app.common2.DateTimeUtils
import com.tordavio.client.features.device.model.CombinedStatusRequest
import com.tordavio.client.features.device.model.ConnectivityLog
import com.tordavio.client.features.device.model.DeviceStatus

/**
 * Only status is a constructor property, so equals, hashCode and toString consider just the raw
 * string, and copy() runs init again, re-parsing it and setting lastUpdate to the new time.
 */
data class BluetoothDeviceStatus(
    private val status: String,
) {

    /**
     * -999 marks a reading the status did not contain; e.g. a status with only three values leaves
     * battery, cellular, wifi and locationAccuracy at -999, and toDeviceStatus sends them as they
     * are.
     */
    var temperature: Int = -999
    var battery: Int = -999
    var cellular: Int = -999
    var wifi: Int = -999
    var locationAccuracy: Int = -999
    var isBluetoothOn = true
    var sysmode: String = BluetoothDeviceStatus.SysModeEnum.UNKNOWN.label
    /**
     * Defaults to id 4, the UNKNOWN entry, and holds the raw integer; toConnectivityLog turns it
     * into a label.
     */
    var registrationStatus: Int = BluetoothDeviceStatus.RegistrationStatusEnum.UNKNOWN.id
    var cellMode = ""
    var ssid = ""
    /**
     * Set at the end of init to the wall-clock millis of parsing, not a time sent by the device;
     * reported as posted and lastUpdated.
     */
    var lastUpdate = 0L

    var bytesReceived = 0
    var bytesSent = 0
    var secondsSinceConnection = 0
    var snr = 0
    var rssi = 0
    var rsrq = 0
    var rsrp = 0
    var pdpDeacts = 0
    var operator = 0
    var device565s = 0
    var device550s = 0
    var band = 0

    var idleSeconds = 0
    var isBarkDetentionEnabled = false
    var isBatteryCharging = false
    var deviceId = 0
    var walkStartTime = 0L
    var isLightOn = false
    var areAlertsEnabled = false
    var isInvisibleLeashEnabled: Boolean = false
    var isWalkEnabled = false
    var hasLowBattery = false
    var rawLocationAccuracy = 0

    var hasInternet = false
    var isActivated = false

    init {
        // Values after the first ';' are read by their position
        val list = status.split(';').drop(1)

        // The SSID is on the second line of the status; it stays empty if there is none
        try {
            val wifiName = status.split('\n')

            // Index 1 exists only if the status has at least one newline; without one, the
            // IndexOutOfBoundsException is swallowed by the catch.
            ssid = wifiName[1]
        } catch (e: Exception) {
        }

        // Only positions 0 to 34 have a branch, and position 10 has none, so that value and any
        // extras are skipped. Example: "h;1;0;21;80" yields isActivated true, hasInternet false,
        // temperature 21, battery 80.
        for (index in list.indices) {
            val value = list[index]
            when (index) {
                0 -> {
                    // Flags are true only for the exact text "1"; "true", "01" or " 1" all give
                    // false.
                    isActivated = value == "1"
                }
                1 -> {
                    hasInternet = value == "1"
                }
                2 -> {
                    // Numeric positions use toInt, so an empty or non-numeric value throws
                    // NumberFormatException out of the constructor; the SSID catch does not cover
                    // this loop.
                    temperature = value.toInt()
                }
                3 -> {
                    battery = value.toInt()
                }
                4 -> {
                    cellular = value.toInt()
                }
                5 -> {
                    wifi = value.toInt()
                }
                6 -> {
                    locationAccuracy = value.toInt()
                }
                7 -> {
                    rawLocationAccuracy = value.toInt()
                }
                8 -> {
                    hasLowBattery = value == "1"
                }
                9 -> {
                    isWalkEnabled = value == "1"
                }
                11 -> {
                    isInvisibleLeashEnabled = value == "1"
                }
                12 -> {
                    areAlertsEnabled = value == "1"
                }
                13 -> {
                    isLightOn = value == "1"
                }
                14 -> {
                    isBluetoothOn = value == "1"
                }
                15 -> {
                    // Read with toLong because toDeviceStatus formats it as epoch millis, which
                    // exceed Int range.
                    walkStartTime = value.toLong()
                }
                16 -> {
                    deviceId = value.toInt()
                }
                17 -> {
                    isBatteryCharging = value == "1"
                }
                18 -> {
                    isBarkDetentionEnabled = value == "1"
                }
                19 -> {
                    idleSeconds = value.toInt()
                }
                20 -> {
                    // Kept as sent; toConnectivityLog maps anything other than a known label to
                    // "unknown".
                    sysmode = value
                }
                21 -> {
                    band = value.toInt()
                }
                22 -> {
                    device550s = value.toInt()
                }
                23 -> {
                    device565s = value.toInt()
                }
                24 -> {
                    operator = value.toInt()
                }
                25 -> {
                    pdpDeacts = value.toInt()
                }
                26 -> {
                    registrationStatus = value.toInt()
                }
                27 -> {
                    rsrp = value.toInt()
                }
                28 -> {
                    rsrq = value.toInt()
                }
                29 -> {
                    rssi = value.toInt()
                }
                30 -> {
                    snr = value.toInt()
                }
                31 -> {
                    // Kept as sent; an empty or unrecognised mode, including "edrx" in lower case,
                    // becomes "off" in the connectivity log.
                    cellMode = value
                }
                32 -> {
                    secondsSinceConnection = value.toInt()
                }
                33 -> {
                    bytesSent = value.toInt()
                }
                34 -> {
                    bytesReceived = value.toInt()
                }
            }
        }

        lastUpdate = System.currentTimeMillis()
    }

    enum class SysModeEnum(val label: String) {
        EMTC("emtc"),
        NONE("none"),
        NBIOT("nbiot"),
        GSM("gsm"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Exact, case-sensitive label match; no match returns UNKNOWN.
             */
            fun fromLabel(label: String) =
                entries.firstOrNull { it.label == label } ?: UNKNOWN
        }
    }

    enum class RegistrationStatusEnum(val id: Int, val label: String) {
        NOT_REGISTERED_SEARCH(0, "not_registered_search"),
        REGISTERED_HOME(1, "registered_home"),
        NOT_REGISTERED_TRYING(2, "not_registered_trying"),
        REGISTRATION_DENIED(3, "registration_denied"),
        UNKNOWN(4, "unknown"),
        ROAMING(5, "roaming");

        companion object {
            /**
             * Looks up by numeric code; e.g. 7 matches no entry and returns UNKNOWN, whose id is
             * 4.
             */
            fun fromId(id: Int) =
                entries.firstOrNull { it.id == id } ?: UNKNOWN
        }
    }

    enum class CellModeEnum(val label: String) {
        EDRX("eDRX"),
        REGULAR("regular"),
        OFF("off");

        companion object {
            /**
             * Falls back to OFF rather than an unknown entry, so a missing mode is reported as
             * off.
             */
            fun fromLabel(label: String) =
                entries.firstOrNull { it.label == label } ?: OFF
        }
    }

    /**
     * Copies the cellular diagnostics and passes the three text fields through the enum lookups,
     * so the log only carries labels those enums define.
     */
    private fun toConnectivityLog() =
        ConnectivityLog(
            deviceId = deviceId,
            band = band,
            operator = operator,
            device550s = device550s,
            device565s = device565s,
            pdpDeacts = pdpDeacts,
            rsrp = rsrp,
            rsrq = rsrq,
            rssi = rssi,
            snr = snr,
            secondsSinceConnection = secondsSinceConnection,
            bytesSent = bytesSent,
            bytesReceived = bytesReceived,
            sysmode = SysModeEnum.fromLabel(sysmode).label,
            registrationStatus = RegistrationStatusEnum.fromId(this.registrationStatus).label,
            cellMode = CellModeEnum.fromLabel(cellMode).label,
            posted = DateTimeUtils.formatEpochMillis(lastUpdate)
        )

    /**
     * petId is stored with the entity's deviceId. The whole status object is kept as
     * data.
     */
    fun toBluetoothStatusPendingUpload(petId: Int) =
        BluetoothStatusSyncEntity(
            deviceId = deviceId,
            petId = petId,
            data = this
        )

    /**
     * Both parts come from the same parsed state, so they share deviceId and lastUpdate.
     */
    fun toCombinedStatusRequest() =
        CombinedStatusRequest(
            status = toDeviceStatus(),
            connectivityLog = toConnectivityLog()
        )

    /**
     * lowPowerActive is always reported false. A walkStartTime of 0 is formatted as
     * epoch millis 0.
     */
    fun toDeviceStatus() =
        DeviceStatus(
            deviceId = deviceId,
            currentSSID = ssid,
            wifiLevel = wifi,
            cellLevel = cellular,
            batteryLevel = battery,
            locationAccuracy = locationAccuracy,
            rawLocationAccuracy = rawLocationAccuracy,
            temperatureLevel = temperature,
            batteryCharging = isBatteryCharging,
            alertsActive = areAlertsEnabled,
            lightOn = isLightOn,
            bluetooth = isBluetoothOn,
            lowBatteryAlert = hasLowBattery,
            invisibleLeashActive = isInvisibleLeashEnabled,
            lowPowerActive = false,
            barkDetectionActive = isBarkDetentionEnabled,
            idleSeconds = idleSeconds,
            walkModeActive = isWalkEnabled,
            walkStartTime = DateTimeUtils.formatEpochMillis(walkStartTime),
            lastUpdated = DateTimeUtils.formatEpochMillis(lastUpdate)
        )

}
