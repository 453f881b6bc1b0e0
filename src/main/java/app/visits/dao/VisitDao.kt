/*
 * Room access to Visit rows, each list read ordered newest startTime first. It offers a blocking
 * list read, a suspending bulk insert, a blocking bulk delete and a per-device query returned as a
 * Flow.
 */
package app.visits.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.visits.model.Visit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface VisitDao {
  @Query("SELECT * FROM Visit ORDER BY startTime DESC")
  fun getAllVisits(): List<Visit>

  /**
   * Rows whose primary key already exists are replaced by the incoming ones.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertVisits(visits: List<Visit>)

  @Query("SELECT * FROM Visit WHERE deviceId LIKE :deviceId ORDER BY startTime DESC")
  fun queryVisitsByDevice(deviceId: Int): Flow<List<Visit>>

  /**
   * Rows are matched by primary key; unmatched entries are ignored.
   */
  @Delete
  fun deleteVisits(visits: List<Visit>)

  // Skips emissions equal to the previously emitted list
  fun observeVisitsByDevice(deviceId: Int): Flow<List<Visit>> {
    // Room re-runs the query after writes to the Visit table, so other devices' changes would
    // re-emit an unchanged list; that equality relies on Visit's equals.
    return queryVisitsByDevice(deviceId).distinctUntilChanged()
  }
}
