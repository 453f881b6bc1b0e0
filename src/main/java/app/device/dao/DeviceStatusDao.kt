/*
 * Stores DeviceStatus rows and exposes them per device or all at once as Flows.
 * distinctUntilChanged drops emissions when a write to the table leaves the result equal.
 */
package app.device.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.device.model.DeviceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface DeviceStatusDao {

    @Query("SELECT * FROM DeviceStatus WHERE deviceId LIKE :deviceId")
    fun queryById(deviceId: Int): Flow<DeviceStatus>

    @Query("SELECT * FROM DeviceStatus")
    fun getAll(): Flow<List<DeviceStatus>>

    /**
     * This is neither suspend nor a Flow, so the count runs synchronously on the calling thread;
     * Room rejects such calls on the main thread by default.
     */
    @Query("SELECT COUNT(*) FROM DeviceStatus WHERE deviceId LIKE :deviceId")
    fun countByDeviceId(deviceId: Int): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(deviceStatus: DeviceStatus)

    fun observeById(deviceId: Int): Flow<DeviceStatus> = queryById(deviceId).distinctUntilChanged()

    fun observeAll() = getAll().distinctUntilChanged()
}
