/*
 * Keeps the pets linked to each device. deleteByDeviceId and insertAll are separate calls with no
 * transaction around them, so an observer can see the emptied list between the two.
 * observeByDeviceId filters out emissions equal to the previous list.
 */
package app.device.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.device.model.LinkedPet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface LinkedPetDao {

    @Query("SELECT * FROM LinkedPet WHERE deviceId LIKE :deviceId")
    fun queryByDeviceId(deviceId: Int): Flow<List<LinkedPet>>

    @Query("DELETE FROM LinkedPet WHERE deviceId LIKE :deviceId")
    suspend fun deleteByDeviceId(deviceId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(linkedPet: List<LinkedPet>)

    fun observeByDeviceId(deviceId: Int) = queryByDeviceId(deviceId).distinctUntilChanged()
}
