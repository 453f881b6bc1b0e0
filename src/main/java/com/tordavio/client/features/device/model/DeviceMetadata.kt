/*
 * Room entity holding one metadata row per device, keyed by integer id.
 */
package com.tordavio.client.features.device.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class.
 */
@Entity
data class DeviceMetadata(
    @PrimaryKey
    val id: Int,
    val deviceType: String,
    val family: String,
    val canBeActivated: Boolean,
    val consumerBrandName: String,
    val subscriptionRequirements: String,
    val fccId: String,
    val fccContainsId: String,
    val assignableSpecies: String
)
