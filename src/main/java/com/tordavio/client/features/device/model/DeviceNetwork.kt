/*
 * Room row for one network of a device; the composite key allows each name once per device.
 */
package com.tordavio.client.features.device.model

import androidx.room.Entity

@Entity(tableName = "device_networks", primaryKeys = ["deviceId", "name"])
data class DeviceNetwork(
    val deviceId: Int,
    val name: String,
    var isConnected: Int,
    var deleteRequested: Boolean = false
)
