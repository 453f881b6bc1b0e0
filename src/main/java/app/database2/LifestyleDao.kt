/*
 * Room access to the Lifestyle table, with only a bulk insert-or-replace and an observable list of
 * all rows.
 */
package app.database2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.pets.model.Lifestyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class LifestyleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(lifestyles: List<Lifestyle>)

    /**
     * Consecutive equal results are dropped.
     */
    fun observeAll(): Flow<List<Lifestyle>> = queryAll().distinctUntilChanged()

    @Query("SELECT * FROM Lifestyle")
    abstract fun queryAll(): Flow<List<Lifestyle>>
}
