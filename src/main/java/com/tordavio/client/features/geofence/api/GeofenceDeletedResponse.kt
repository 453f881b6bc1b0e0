/*
 * Response body whose flag reports whether the server deleted the geofence.
 */
package com.tordavio.client.features.geofence.api

data class GeofenceDeletedResponse(val deleted: Boolean)
