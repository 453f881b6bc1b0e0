/*
 * Room access for queued Bluetooth metrics rows, the same shape as the location queue: replacing
 * insert, Flow reads for one device or the whole table, and deletes by device or of everything.
 */
package com.tordavio.client.bluetooth.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.bluetooth.model.BluetoothMetricsSyncEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BluetoothMetricsSyncDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: BluetoothMetricsSyncEntity)

    @Query("SELECT * FROM BluetoothMetricsSyncEntity WHERE deviceId LIKE :deviceId")
    fun getPendingData(deviceId: Int): Flow<BluetoothMetricsSyncEntity>

    @Query("SELECT * FROM BluetoothMetricsSyncEntity")
    fun getPendingData(): Flow<List<BluetoothMetricsSyncEntity>>

    /**
     * Blocking delete; call it off the main thread.
     */
    @Query("DELETE FROM BluetoothMetricsSyncEntity WHERE deviceId LIKE :deviceId")
    fun remove(deviceId: Int)

    @Query("DELETE FROM BluetoothMetricsSyncEntity")
    fun nukeTable()
}
