/*
 * Room access to walks_remote_keys: looks up one walk's keys (null when no row matches),
 * bulk-inserts while replacing rows with the same walkId, and clears the whole table.
 */
package app.data.walks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WalksRemoteKeysDao {

    @Query("SELECT * FROM walks_remote_keys WHERE walkId = :walkId")
    suspend fun getByWalkId(walkId: Int): WalksRemoteKeys?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKeys: List<WalksRemoteKeys>)

    @Query("DELETE FROM walks_remote_keys")
    suspend fun deleteAll()
}
