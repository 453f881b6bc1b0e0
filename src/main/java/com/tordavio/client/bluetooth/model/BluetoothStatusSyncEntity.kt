/*
 * Room entity keyed by device id, pairing a pet id with status.
 */
package com.tordavio.client.bluetooth.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BluetoothStatusSyncEntity(
    @PrimaryKey
    val deviceId: Int,
    val petId: Int,
    val data: BluetoothDeviceStatus
)
