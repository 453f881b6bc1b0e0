/*
 * Stores DeviceNetwork rows in the device_networks table and reads them back per device. The
 * returned Flow is re-emitted by Room after every write to that table, even when that device's
 * rows did not change.
 */
package app.device.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.device.model.DeviceNetwork
import kotlinx.coroutines.flow.Flow

@Dao
interface DeviceNetworkDao {

    @Query("SELECT * FROM device_networks WHERE deviceId LIKE :deviceId")
    fun queryByDeviceId(deviceId: Int): Flow<List<DeviceNetwork>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(deviceNetwork: DeviceNetwork)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(deviceNetworks: List<DeviceNetwork>)
}
