package com.tordavio.client.features.geofence.model

/**
 * The purpose of this class is to standardize two similar data models: geofences and tagz.
 */
open class GeofenceAndTagzListItem() {
    open val id: Int = 0

    /**
     * Equality uses only id and runtime class, so a geofence and a tag item with equal id differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GeofenceAndTagzListItem

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id * 31
    }
}
