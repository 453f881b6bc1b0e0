/*
 * Reads and writes stored geofences through Room, returning reads as Flows that re-emit when the
 * table changes and making writes suspend functions. Observers should use observeAll and
 * observeGeofence, which drop consecutive equal results. replaceAll swaps the whole set in one
 * transaction.
 */
package geofence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tordavio.client.features.geofence.model.Geofence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class GeofenceDao {
    @Query("SELECT * FROM Geofence order by id")
    abstract fun queryAll(): Flow<List<Geofence>>

    @Query("SELECT * FROM Geofence where id = :geofenceId")
    abstract fun queryById(geofenceId: String): Flow<Geofence?>

    /**
     * Rows that conflict with an existing row replace it instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(geofences: List<Geofence>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(geofences: Geofence)

    /**
     * Room wraps this in one transaction, so if insertAll throws, the preceding delete is rolled
     * back too.
     */
    @Transaction
    open suspend fun replaceAll(list: List<Geofence>) {
        deleteAll()
        insertAll(list)
    }

    /**
     * Room re-runs the query after any write to the table, so writes that leave the list equal
     * would otherwise emit again.
     */
    fun observeAll(): Flow<List<Geofence>> = queryAll().distinctUntilChanged()
    @Query("DELETE FROM Geofence")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM Geofence WHERE id = :geofenceId")
    abstract suspend fun deleteById(geofenceId: String)

    fun observeGeofence(geofenceId: String): Flow<Geofence?> = queryById(geofenceId).distinctUntilChanged()
}
