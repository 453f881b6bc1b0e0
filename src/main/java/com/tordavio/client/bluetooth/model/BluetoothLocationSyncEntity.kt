/*
 * Stores a batch of locations as a Room row keyed by deviceId, one row per device, and converts
 * each location with the row's deviceId and petId, in list order.
 */
package com.tordavio.client.bluetooth.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tordavio.client.features.location.model.UpdateRalsaVioRequest
import com.tordavio.client.features.location.model.UpdatePetLocationsRequest

@Entity
data class BluetoothLocationSyncEntity(
    @PrimaryKey
    val deviceId: Int,
    val petId: Int,
    val data: List<BluetoothDeviceLocation>
) {
    fun toUpdatePetLocationsRequest() =
        UpdatePetLocationsRequest(
            locations = arrayListOf<UpdateRalsaVioRequest>().apply {
                // The qualified this is needed because inside apply the receiver is the ArrayList
                // being filled.
                this@BluetoothLocationSyncEntity.data.forEach { location ->
                    this.add(
                        location.toUpdateRalsaVioRequest(
                            deviceId = this@BluetoothLocationSyncEntity.deviceId,
                            petId = this@BluetoothLocationSyncEntity.petId
                        )
                    )
                }
            }
        )
}
