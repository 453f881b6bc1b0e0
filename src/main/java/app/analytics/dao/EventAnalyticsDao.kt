/*
 * Room DAO for the EventAnalytics table: observes every row as a Flow, deletes all rows, and
 * inserts one event, replacing any row with a conflicting key.
 */
package app.analytics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.analytics.model.EventAnalytics
import kotlinx.coroutines.flow.Flow

@Dao
interface EventAnalyticsDao {
    @Query("SELECT * FROM EventAnalytics")
    fun observeAll(): Flow<List<EventAnalytics>>

    @Query("DELETE FROM EventAnalytics")
    fun nukeTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: EventAnalytics)
}
