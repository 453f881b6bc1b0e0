/*
 * Room access for queued Bluetooth status rows: replacing insert, a Flow of the whole table, and
 * deletes by device or of everything; unlike the location and metrics queues it has no
 * single-device read.
 */
package com.tordavio.client.bluetooth.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.bluetooth.model.BluetoothStatusSyncEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BluetoothStatusSyncDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: BluetoothStatusSyncEntity)

    @Query("SELECT * FROM BluetoothStatusSyncEntity")
    fun getPendingData(): Flow<List<BluetoothStatusSyncEntity>>

    /**
     * Blocking delete; LIKE with an Int argument matches deviceId exactly.
     */
    @Query("DELETE FROM BluetoothStatusSyncEntity WHERE deviceId LIKE :deviceId")
    fun remove(deviceId: Int)

    @Query("DELETE FROM BluetoothStatusSyncEntity")
    fun nukeTable()
}
