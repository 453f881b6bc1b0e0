/*
 * Parses a ';'-separated status payload, received as bytes, into typed fields and compares
 * snapshots by both the raw bytes and the parsed values. Parsing runs once in the init block,
 * which assigns each item to a field by its position. Fields whose position is absent from the
 * payload keep their defaults. All parsed fields are vars, so later assignments can make them
 * differ from the stored bytes.
 */
package com.tordavio.client.bluetooth.model

data class Status(private val status: ByteArray) {
    var isActivated: Boolean = false
    var hasInternet: Boolean = false
    /**
     * -999 stays in place when the payload ends before this item's position; the same holds for
     * the other -999 fields.
     */
    var temperature: Int = -999
    var battery: Int = -999
    var cellular: Int = -999
    var wifi: Int = -999
    var locationAccuracy: Int = -999
    var location: Double = 0.0

    var hasLowBattery: Boolean = false
    var isWalkEnabled: Boolean = false
    var isGeofenceEnabled: Boolean = false
    var isInvisibleLeashEnabled: Boolean = false
    var areAlertsEnabled: Boolean = false
    var isLightOn: Boolean = false
    var walkStartTime: Long = 0L

    var deviceId: Int = 0
    var isBatteryCharging: Boolean = false
    var isBarkDetentionEnabled: Boolean = false

    var isBluetoothConnected: Boolean = false
    var ssid: String = ""
    /**
     * Set once when the object is built, not from the payload, and left out of equals and
     * hashCode.
     */
    var lastUpdate: Long = System.currentTimeMillis()

    // Fields are ';'-separated and identified by their position
    init {
        String(status).split(';').forEachIndexed { index, statusItem ->
            when (index) {
                0 -> {
                    // Only the exact text "1" counts as true; "true", " 1" or "2" all give false,
                    // as in the other flag positions.
                    isActivated = statusItem == "1"
                }
                1 -> {
                    hasInternet = statusItem == "1"
                }
                2 -> {
                    temperature = statusItem.toInt()
                }
                3 -> {
                    battery = statusItem.toInt()
                }
                4 -> {
                    cellular = statusItem.toInt()
                }
                5 -> {
                    wifi = statusItem.toInt()
                }
                6 -> {
                    locationAccuracy = statusItem.toInt()
                }
                7 -> {
                    location = statusItem.toDouble()
                }
                8 -> {
                    hasLowBattery = statusItem == "1"
                }
                9 -> {
                    isWalkEnabled = statusItem == "1"
                }
                10 -> {
                    isGeofenceEnabled = statusItem == "1"
                }

                11 -> {
                    isInvisibleLeashEnabled = statusItem == "1"
                }
                12 -> {
                    areAlertsEnabled = statusItem == "1"
                }
                13 -> {
                    isLightOn = statusItem == "1"
                }
                14 -> {
                    // Uses toLong, so values beyond the Int range parse here where toInt would
                    // throw.
                    walkStartTime = statusItem.toLong()
                }
                15 -> {
                    deviceId = statusItem.toInt()
                }
                16 -> {
                    isBatteryCharging = statusItem == "1"
                }
                17 -> {
                    isBarkDetentionEnabled = statusItem == "1"
                }
                18 -> {
                    // Keeps the text between the first and second ':'. "x:Home" gives "Home",
                    // "x:a:b" gives "a", and an item with no ':' throws IndexOutOfBoundsException.
                    ssid = statusItem.split(':')[1]
                }
            }
        }
    }


    /**
     * Overridden because a data class compares ByteArray properties by reference, while
     * contentEquals compares the bytes. Parsed fields are compared as well since they can be
     * reassigned after parsing. lastUpdate is excluded, so snapshots built at different times from
     * equal bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Status

        if (!status.contentEquals(other.status)) return false
        if (isActivated != other.isActivated) return false
        if (hasInternet != other.hasInternet) return false
        if (temperature != other.temperature) return false
        if (battery != other.battery) return false
        if (cellular != other.cellular) return false
        if (wifi != other.wifi) return false
        if (locationAccuracy != other.locationAccuracy) return false
        if (location != other.location) return false
        if (hasLowBattery != other.hasLowBattery) return false
        if (isWalkEnabled != other.isWalkEnabled) return false
        if (isGeofenceEnabled != other.isGeofenceEnabled) return false
        if (isInvisibleLeashEnabled != other.isInvisibleLeashEnabled) return false
        if (areAlertsEnabled != other.areAlertsEnabled) return false
        if (isLightOn != other.isLightOn) return false
        if (walkStartTime != other.walkStartTime) return false
        if (deviceId != other.deviceId) return false
        if (isBatteryCharging != other.isBatteryCharging) return false
        if (isBarkDetentionEnabled != other.isBarkDetentionEnabled) return false
        if (ssid != other.ssid) return false

        return true
    }

    /**
     * Combines the same fields as equals, in the same order, with the usual multiply-by-31 step,
     * so equal objects hash alike; lastUpdate is left out to match.
     */
    override fun hashCode(): Int {
        var result = status.contentHashCode()
        result = 31 * result + isActivated.hashCode()
        result = 31 * result + hasInternet.hashCode()
        result = 31 * result + temperature
        result = 31 * result + battery
        result = 31 * result + cellular
        result = 31 * result + wifi
        result = 31 * result + locationAccuracy
        result = 31 * result + location.hashCode()
        result = 31 * result + hasLowBattery.hashCode()
        result = 31 * result + isWalkEnabled.hashCode()
        result = 31 * result + isGeofenceEnabled.hashCode()
        result = 31 * result + isInvisibleLeashEnabled.hashCode()
        result = 31 * result + areAlertsEnabled.hashCode()
        result = 31 * result + isLightOn.hashCode()
        result = 31 * result + walkStartTime.hashCode()
        result = 31 * result + deviceId
        result = 31 * result + isBatteryCharging.hashCode()
        result = 31 * result + isBarkDetentionEnabled.hashCode()
        result = 31 * result + ssid.hashCode()
        return result
    }
}
