/*
 * Pairs a Geofence with the Int id that the shared list-item base class declares.
 */
package com.tordavio.client.features.geofence.model

data class GeofenceListItem internal constructor(
        override var id: Int,
        val geofence: Geofence
) : GeofenceAndTagzListItem()
