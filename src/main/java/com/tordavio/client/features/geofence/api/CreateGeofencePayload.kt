/*
 * Request body for creating a geofence from area points and pets.
 */
package com.tordavio.client.features.geofence.api

import com.tordavio.client.features.geofence.model.GeoPoint

data class CreateGeofencePayload(
    val active: Boolean,
    val name: String,
    val type: String,
    val area: List<GeoPoint>,
    val pets: List<PetID>
)
