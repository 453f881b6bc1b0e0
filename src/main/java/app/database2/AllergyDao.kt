/*
 * Room access to the Allergy table: single and bulk insert-or-replace, update, deletes, and an
 * observable list of all rows.
 */
package app.database2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tordavio.client.features.pets.model.Allergy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class AllergyDao {
    @Query("DELETE FROM Allergy")
    abstract fun deleteAll()

    @Query("DELETE FROM Allergy WHERE id LIKE :id")
    abstract fun deleteById(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(allergy: Allergy)

    @Update
    abstract fun update(allergy: Allergy)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(allergies: List<Allergy>)

    /**
     * Clearing and reinserting happen in one transaction, so observers are notified after the
     * commit rather than between the delete and the insert.
     */
    @Transaction
    open suspend fun replaceAll(list: List<Allergy>) {
        deleteAll()
        insertAll(list)
    }

    /**
     * Room re-runs the query on any write to the table; distinctUntilChanged drops results equal
     * to the previous list.
     */
    fun observeAll(): Flow<List<Allergy>> = queryAll().distinctUntilChanged()

    @Query("SELECT * FROM Allergy")
    abstract fun queryAll(): Flow<List<Allergy>>
}
