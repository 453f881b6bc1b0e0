/*
 * Body of a pet-to-geofence link call, carrying three per-link flags.
 */
package com.tordavio.client.features.geofence.api

data class GeofenceLinkPetRequest(
    val active: Boolean, val corrections: Boolean, val notifications: Boolean
)
