/*
 * Room access to breeds: bulk insert-or-replace, clearing the table, and an observable list
 * filtered by species.
 */
package app.database2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.pets.model.Breed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class BreedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(breeds: List<Breed>)

    @Query("DELETE FROM Breed")
    abstract fun deleteAll()

    /**
     * species is matched with SQLite LIKE, so ASCII letters compare case-insensitively and % or _
     * act as wildcards.
     */
    fun observeBySpecies(species: String): Flow<List<Breed>> = queryBySpecies(species).distinctUntilChanged()

    @Query("SELECT * FROM Breed WHERE species LIKE :species")
    abstract fun queryBySpecies(species: String): Flow<List<Breed>>
}
