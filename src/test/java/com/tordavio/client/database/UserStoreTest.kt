package com.tordavio.client.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.tordavio.client.model.User
import di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user (UserDatabase) across the schema change that added the consent column. */
@RunWith(RobolectricTestRunner::class)
class UserStoreTest {

    private lateinit var userDatabase: UserDatabase

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        userDatabase = DatabaseModule.provideUserDatabase(context)
    }

    @After
    fun close() = userDatabase.close()

    @Test
    fun userSignedInBeforeTheConsentColumnStaysSignedIn() = runBlocking(Dispatchers.IO) {
        userDatabase.close()
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.deleteDatabase("user_database")
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("user_database").apply { parentFile?.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `user` (`id` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `status` TEXT NOT NULL, `email` TEXT NOT NULL, `jwt` TEXT NOT NULL, PRIMARY KEY(`id`))")
            it.execSQL("INSERT INTO `user` VALUES ('7', 'Ada', 'Byron', 'active', 'ada@example.com', 'token')")
            it.version = 1
        }

        userDatabase = DatabaseModule.provideUserDatabase(context)

        assertEquals(User("7", "Ada", "Byron", "active", "ada@example.com", "", "token"), userDatabase.userDao().getUser())
    }
}
