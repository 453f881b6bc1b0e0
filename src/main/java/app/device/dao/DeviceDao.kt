/*
 * Stores and observes Device rows through Room. Each abstract query returns a Flow that Room
 * re-runs whenever the Device table changes. Each observe method wraps one of those Flows with
 * distinctUntilChanged, so collectors only get a value that differs from the last one. Any write
 * through insert, insertAll or replaceByStatuses re-triggers the open Flows.
 */
package app.device.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tordavio.client.features.device.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class DeviceDao {
    @Query("SELECT * FROM Device WHERE id LIKE :id")
    abstract fun queryById(id: Int): Flow<Device>

    @Query("SELECT * FROM Device WHERE productId LIKE :productId")
    abstract fun queryByProductId(productId: String): Flow<Device>

    @Query("SELECT * FROM Device WHERE status IN (:statuses)")
    abstract fun queryByStatuses(statuses: List<String>): Flow<List<Device>>

    @Query("SELECT * FROM Device WHERE deviceType IN (:deviceTypes) AND status IN (:statuses)")
    abstract fun queryByTypeAndStatuses(deviceTypes: List<String>, statuses: List<String>): Flow<List<Device>>

    // Removes all devices with the given statuses, then stores the new list, in one transaction.
    @Transaction
    open suspend fun replaceByStatuses(devices: List<Device>, statuses: List<String>) {
        deleteByStatuses(statuses)
        insertAll(devices)
    }

    @Query("DELETE FROM Device WHERE id LIKE :id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM Device WHERE status IN (:statuses)")
    abstract fun deleteByStatuses(statuses: List<String>)

    /**
     * REPLACE drops the row with the same primary key and writes the given one, so saving a known
     * device again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(device: Device)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(device: List<Device>)

    fun observeById(id: Int): Flow<Device> {
        return queryById(id).distinctUntilChanged()
    }

    fun observeByStatuses(statuses: List<String>): Flow<List<Device>> {
        return queryByStatuses(statuses).distinctUntilChanged()
    }

    fun observeByProductId(productId: String): Flow<Device> {
        return queryByProductId(productId).distinctUntilChanged()
    }

    fun observeByTypeAndStatuses(deviceTypes: List<String>, statuses: List<String>): Flow<List<Device>> {
        return queryByTypeAndStatuses(deviceTypes, statuses).distinctUntilChanged()
    }
}
