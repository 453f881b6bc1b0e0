package com.tordavio.client.features.geofence.model

/**
 *
 * Single point of a closed polygon that creates a geofence
 */
data class GeoPoint(
    val lat: Double,
    val lng: Double
) {
}
