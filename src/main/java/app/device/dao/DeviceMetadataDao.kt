/*
 * Keeps the whole DeviceMetadata table. insert writes a list and replaces any row on a key
 * conflict. observeAll emits the table as a Flow, skipping any list equal to the previous one.
 */
package app.device.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.device.model.DeviceMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface DeviceMetadataDao {

    @Query("SELECT * FROM DeviceMetadata")
    fun getAll(): Flow<List<DeviceMetadata>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(metadata: List<DeviceMetadata>)

    fun observeAll() = getAll().distinctUntilChanged()
}
