package app.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordavio.client.model.User

@Dao
interface UserDao {

    /**
     * The table holds at most the one signed-in user; null when nobody is signed in.
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    @Delete
    fun delete(user: User)
}
