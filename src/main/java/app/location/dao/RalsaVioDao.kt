package app.location.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.location.model.RalsaVio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface RalsaVioDao {
    /**
     * Newest first, ordered by posted.
     */
    @Query("SELECT * FROM RalsaVio ORDER BY posted DESC")
    fun observeLatest(): Flow<List<RalsaVio>>

    @Query("SELECT * FROM RalsaVio WHERE petId LIKE :petId ORDER BY posted DESC")
    fun observeByPetId(petId: Int): Flow<List<RalsaVio>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocation(location: RalsaVio)

    /**
     * Rows whose key already exists are replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(locations: List<RalsaVio>)

    /**
     * Same rows and order as observeLatest, passed through n().
     */
    fun observeAllFlow(): Flow<List<RalsaVio>> {
        return this.observeLatest().distinctUntilChanged()
    }

    /**
     * Same rows as observeByPetId, passed through n().
     */
    fun observeFlowByPetId(petId: Int): Flow<List<RalsaVio>> {
        return this.observeByPetId(petId).distinctUntilChanged()
    }
}
