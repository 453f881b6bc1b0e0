package com.tordavio.client.features.geofence.model

import com.tordavio.client.features.device.model.Device
import com.tordavio.client.model.Pet

/**
 * Represents a Tag object in a list
 */
data class TagzListItem internal constructor(
        override var id: Int,
        val device: Device,
        val assignedPets: List<Pet>) : GeofenceAndTagzListItem() {
}
