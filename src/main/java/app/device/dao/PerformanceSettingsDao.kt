/*
 * Stores PerformanceSettings rows. insert overwrites a row on a key conflict. observeAll emits the
 * whole table whenever it changes, but skips a new list that equals the one emitted before.
 */
package app.device.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.device.model.PerformanceSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class PerformanceSettingsDao {

    @Query("SELECT * FROM PerformanceSettings")
    abstract fun queryAll(): Flow<List<PerformanceSettings>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(settings: PerformanceSettings)

    fun observeAll(): Flow<List<PerformanceSettings>> {
        return queryAll().distinctUntilChanged()
    }
}
