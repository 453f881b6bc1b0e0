package com.tordavio.client.features.geofence.model

/**
 * Indicates the type of the geofence, 'allowed' - the dog can only go inside the geofence
 * or 'notAllowed' the dog can go outside the geofence, but not in the geofence
 */
enum class GeofenceType(val type: String) {
    // Allowed
    ALLOWED("allowed"),

    // Not allowed
    FORBIDDEN("notAllowed")
}
