/*
 * Room access to the Pet table. It offers inserts, deletes and a full replacement, plus two reads:
 * one pet by id as LiveData, and all pets sorted by name as a Flow.
 */
package app.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class PetDao {
    @Query("DELETE FROM Pet")
    abstract fun deleteAll()

    @Query("DELETE FROM Pet WHERE id LIKE :id")
    abstract fun deleteById(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(pet: Pet)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(pets: List<Pet>)

    /**
     * Delete and insert run in one transaction, so the replacement is applied whole or not at all.
     */
    @Transaction
    open suspend fun replaceAll(list: List<Pet>) {
        deleteAll()
        insertAll(list)
    }

    /**
     * While no row matches the id, Room delivers null through this LiveData.
     */
    @Query("SELECT * FROM Pet WHERE id LIKE :id")
    abstract fun queryById(id: Int): LiveData<Pet>

    /**
     * The list arrives sorted by name ascending, and repeats of an identical list are filtered
     * out.
     */
    fun observeAll(): Flow<List<Pet>> = queryAllSorted().distinctUntilChanged()

    @Query("SELECT * FROM Pet ORDER BY name ASC")
    abstract fun queryAllSorted(): Flow<List<Pet>>
}
