/*
 * Room access for queued Bluetooth location rows: insert replaces any row that conflicts on its
 * key, reads come back as Flows that re-emit when the table changes, and rows are deleted per
 * device or all at once.
 */
package com.tordavio.client.bluetooth.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.bluetooth.model.BluetoothLocationSyncEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BluetoothLocationSyncDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: BluetoothLocationSyncEntity)

    /**
     * With an Int argument and no wildcards, LIKE matches deviceId exactly.
     */
    @Query("SELECT * FROM BluetoothLocationSyncEntity WHERE deviceId LIKE :deviceId")
    fun getPendingData(deviceId: Int): Flow<BluetoothLocationSyncEntity>

    @Query("SELECT * FROM BluetoothLocationSyncEntity")
    fun getPendingData(): Flow<List<BluetoothLocationSyncEntity>>

    /**
     * Not a suspend function, so callers must run it off the main thread unless the database
     * permits main-thread queries.
     */
    @Query("DELETE FROM BluetoothLocationSyncEntity WHERE deviceId LIKE :deviceId")
    fun remove(deviceId: Int)

    @Query("DELETE FROM BluetoothLocationSyncEntity")
    fun nukeTable()
}
