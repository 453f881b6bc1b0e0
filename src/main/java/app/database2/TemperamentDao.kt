/*
 * Room access to the Temperament table, limited to a bulk insert-or-replace and an observable list
 * of all rows.
 */
package app.database2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.pets.model.Temperament
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class TemperamentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(temperaments: List<Temperament>)

    /**
     * Identical consecutive lists are not re-emitted.
     */
    fun observeAll(): Flow<List<Temperament>> = queryAll().distinctUntilChanged()

    @Query("SELECT * FROM Temperament")
    abstract fun queryAll(): Flow<List<Temperament>>
}
