/*
 * Room access to the Medication table. It offers single and bulk insert-or-replace, update,
 * deleting one row or all rows, and observing every row.
 */
package app.database2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tordavio.client.features.pets.model.Medication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class MedicationDao {
    @Query("DELETE FROM Medication")
    abstract fun deleteAll()

    @Query("DELETE FROM Medication WHERE id LIKE :id")
    abstract fun deleteById(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(medication: Medication)

    @Update
    abstract fun update(medication: Medication)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(medications: List<Medication>)

    /**
     * Runs the delete and the bulk insert as one transaction, so a failed insert rolls back the
     * delete as well and the old rows stay.
     */
    @Transaction
    open suspend fun replaceAll(list: List<Medication>) {
        deleteAll()
        insertAll(list)
    }

    /**
     * Suppresses re-emissions of an unchanged list, which Room would send after any write to the
     * table.
     */
    fun observeAll(): Flow<List<Medication>> = queryAll().distinctUntilChanged()

    @Query("SELECT * FROM Medication")
    abstract fun queryAll(): Flow<List<Medication>>
}
