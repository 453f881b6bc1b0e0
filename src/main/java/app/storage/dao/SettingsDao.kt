package app.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.user.model.State

/**
 * Keeps the states (regions) the address forms offer.
 */
@Dao
interface SettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(states: List<State>)

    @Query("SELECT * FROM State WHERE name = :name")
    fun getState(name: String): State?
}
