/*
 * Room entity recording one pet-to-device link per row.
 */
package com.tordavio.client.features.device.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is the key, so duplicate petId/deviceId pairs remain possible.
 */
@Entity
data class LinkedPet(
    @PrimaryKey val id: Int,
    val petId: Int,
    val deviceId: Int,
)
