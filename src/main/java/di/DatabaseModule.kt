package di

import android.content.Context
import androidx.room.Room
import app.database.DatabaseMigrations
import app.database.GsonTypeConverters
import com.google.gson.Gson
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.database.UserDatabase

object DatabaseModule {

    /**
     * The app database caches what the server holds, so a schema change drops and refills it.
     */
    fun provideAppDatabase(context: Context): AppDatabase {
        GsonTypeConverters.setGson(Gson())
        return Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * The signed-in user survives upgrades through the migrations.
     */
    fun provideUserDatabase(context: Context): UserDatabase {
        return Room.databaseBuilder(context, UserDatabase::class.java, "user_database")
            .addMigrations(DatabaseMigrations.getMigration())
            .build()
    }
}
