/*
 * Stores a batch of metrics as a Room row keyed by deviceId, one row per device, and merges them
 * into one update request.
 */
package com.tordavio.client.bluetooth.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tordavio.client.features.metrics.model.PetMetricsWithStartTime
import com.tordavio.client.features.metrics.model.UpdatePetMetricsRequest

@Entity
data class BluetoothMetricsSyncEntity(
    @PrimaryKey
    val deviceId: Int,
    val petId: Int,
    val data: List<BluetoothDeviceMetrics>
) {
    fun toUpdatePetMetricsRequest() =
        UpdatePetMetricsRequest(
            metrics = arrayListOf<PetMetricsWithStartTime>().apply {
                // Each entry builds its own request from deviceId alone, without petId, and keeps
                // only its first metric; first() throws if that request has none.
                this@BluetoothMetricsSyncEntity.data.forEach { metrics ->
                    this.add(element = metrics.toUpdatePetMetricsRequest(deviceId = deviceId).metrics.first())
                }
            }
        )
}
