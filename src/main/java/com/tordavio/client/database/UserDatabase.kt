/*
 * A separate Room database holding only the User table. It has its own schema version and the same
 * Gson converters, and userDao is its one access point.
 */
package com.tordavio.client.database

import app.database.GsonTypeConverters
import app.storage.dao.UserDao
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tordavio.client.model.User

@Database(
    entities = [User::class],
    version = 2
)
@TypeConverters(GsonTypeConverters::class)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
