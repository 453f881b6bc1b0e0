package di

import android.content.Context
import androidx.room.Room
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.database.UserDatabase

object DatabaseModule {

    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
            .build()

    fun provideUserDatabase(context: Context): UserDatabase =
        Room.databaseBuilder(context, UserDatabase::class.java, "user_database")
            .build()
}
