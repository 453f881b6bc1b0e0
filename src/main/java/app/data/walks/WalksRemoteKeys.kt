/*
 * Room entity in walks_remote_keys holding nullable previous and next page keys per walk id.
 */
package app.data.walks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "walks_remote_keys")
public
data class WalksRemoteKeys(
    @PrimaryKey
    val walkId: Int,
    val prevKey: Int?,
    val nextKey: Int?
)
