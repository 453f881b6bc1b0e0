package app.metrics.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.features.metrics.model.PetMetrics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface PetMetricsDao {

    @get:Query("SELECT * FROM PetMetrics ORDER BY startTime DESC")
    val all: List<PetMetrics>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(metrics: List<PetMetrics>)

    @Delete
    fun delete(metrics: List<PetMetrics>)

    @Query("SELECT * FROM PetMetrics WHERE petId LIKE :petId ORDER BY startTime DESC")
    fun queryFlowByPetId(petId: Int): Flow<List<PetMetrics>>

    fun getPetMetrics(petId: Int): Flow<List<PetMetrics>> = queryFlowByPetId(petId).distinctUntilChanged()
}
