/*
 * Parses the raw location string once, at construction, into mutable fields, then maps those
 * fields into the two location request models. Missing trailing fields keep their defaults.
 * Latitude and longitude use toFloat, so non-numeric text there throws. Location accuracy falls
 * back to 0 when it is not numeric.
 */
package com.tordavio.client.bluetooth.model

import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.location.model.UpdateRalsaVioRequest

/**
 * A location reported by a Bluetooth device, parsed from a semicolon-separated string.
 *
 * Raw format: "lat;lng;locationAccuracy;posted;rawAccuracy;source"
 */
data class BluetoothDeviceLocation(private val id: String, private val location: String) {
    var productId = id
    var posted = ""
    var source = ""
    var rawAccuracy = 0
    var locationAccuracy = 0
    var lng = 0f
    var lat = 0f

    init {
        // A string such as "1.5;2.5" fills only lat and lng. Fields after index 5 match no branch
        // and are skipped.
        val locationSplit = location.split(';')

        locationSplit.forEachIndexed { i, value ->
            when (i) {
                0 -> // latitude
                    lat = value.toFloat()

                1 -> // longitude
                    lng = value.toFloat()

                2 -> // location accuracy
                    locationAccuracy = value.toIntOrNull() ?: 0

                3 -> // posted time
                    posted = value

                // "-12.5m" gives -12, text with no leading digits gives 0, and a digit run too
                // large for Int throws.
                4 -> // raw accuracy, leading integer only
                    rawAccuracy = Regex("^-?[0-9]+").find(value)?.value?.toInt() ?: 0

                5 -> // source
                    source = value
            }
        }
    }

    /**
     * Widens the Float coordinates to Double and passes an empty string as the final argument.
     */
    fun toRalsaVio(deviceId: Int, petId: Int): RalsaVio {
        return RalsaVio(
            deviceId,
            petId,
            lat.toDouble(),
            lng.toDouble(),
            locationAccuracy,
            source,
            posted,
            ""
        )
    }

    /**
     * Keeps the coordinates as Float and passes no trailing string.
     */
    fun toUpdateRalsaVioRequest(deviceId: Int, petId: Int): UpdateRalsaVioRequest {
        return UpdateRalsaVioRequest(
            deviceId,
            petId,
            lat,
            lng,
            locationAccuracy,
            source,
            posted
        )
    }
}
