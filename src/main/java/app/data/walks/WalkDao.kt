/*
 * Room data-access interface for PetWalk rows, with REPLACE inserts, lookups and deletes by walk
 * id or petId, and Paging sources. The observeWalk helper wraps the row Flow in
 * distinctUntilChanged, so collectors are not re-notified with an equal walk when Room re-queries
 * after unrelated table writes.
 */
package app.data.walks

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.walks.model.PetWalk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface WalkDao {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing, so
     * re-inserting a fetched page updates the rows in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWalks(walks: List<PetWalk>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWalk(walk: PetWalk)

    @Query("SELECT * FROM PetWalk WHERE id LIKE :id")
    suspend fun getWalkById(id: Int): PetWalk?

    @Query("SELECT * FROM PetWalk WHERE id LIKE :id")
    fun observeWalkById(id: Int): Flow<PetWalk?>

    // Passes the observed walk flow through a coroutines flow operator
    fun observeWalk(id: Int): Flow<PetWalk?> =
        observeWalkById(id).distinctUntilChanged()

    @Query("DELETE FROM PetWalk WHERE id LIKE :id")
    suspend fun deleteWalkById(id: Int)

    @Query("DELETE FROM PetWalk")
    fun nukeTable()

    /**
     * Newest start time comes first, and Room invalidates the returned PagingSource when PetWalk
     * changes, so an attached pager reloads after inserts or deletes.
     */
    @Query("SELECT * FROM PetWalk ORDER BY startTime DESC")
    fun getAllWalksPagingSource(): PagingSource<Int, PetWalk>

    @Query("SELECT * FROM PetWalk WHERE petId LIKE :petId ORDER BY startTime DESC")
    fun getWalksPagingSourceByPetId(petId: Int): PagingSource<Int, PetWalk>

    @Query("DELETE FROM PetWalk WHERE petId LIKE :petId")
    suspend fun deleteWalksByPetId(petId: Int)

}
