package com.tordavio.client.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.tordavio.client.features.user.model.Address
import com.tordavio.client.features.user.model.Country
import com.tordavio.client.features.user.model.State
import com.tordavio.client.model.User
import di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user (UserDatabase) and the address data kept beside it (AppDatabase). */
@RunWith(RobolectricTestRunner::class)
class UserStoreTest {

    private lateinit var userDatabase: UserDatabase
    private lateinit var appDatabase: AppDatabase

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        userDatabase = DatabaseModule.provideUserDatabase(context)
        appDatabase = DatabaseModule.provideAppDatabase(context)
    }

    @After
    fun close() {
        userDatabase.close()
        appDatabase.close()
    }

    private fun user(id: String, jwt: String) = User(id, "Ada", "Byron", "active", "ada@example.com", "accepted", jwt)

    @Test
    fun signInReplacesTheStoredUserAndSignOutRemovesIt() = runBlocking(Dispatchers.IO) {
        val dao = userDatabase.userDao()
        assertNull(dao.getUser())

        dao.insert(user("7", "first-token"))
        // A second sign-in deletes the stored user before inserting, as UserRepository.login does.
        dao.getUser()?.let { dao.delete(it) }
        dao.insert(user("8", "second-token"))
        assertEquals(user("8", "second-token"), dao.getUser())

        dao.getUser()?.let { dao.delete(it) }
        assertNull(dao.getUser())
    }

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

    @Test
    fun addressesCountriesAndStatesAreKept() = runBlocking(Dispatchers.IO) {
        appDatabase.countriesDao().insertAll(listOf(Country("United States", "US")))
        appDatabase.settingsDao().insertAll(listOf(State("Ohio", "OH"), State("Iowa", "IA")))
        appDatabase.addressDao().insertAll(listOf(Address(1, "1 Main St", null, "Columbus", "Ohio", "43004", "US", "home")))
        appDatabase.addressDao().insert(Address(1, "2 Elm St", "Apt 3", "Columbus", "Ohio", "43004", "US", "home"))

        assertEquals(State("Iowa", "IA"), appDatabase.settingsDao().getState("Iowa"))
        assertNull(appDatabase.settingsDao().getState("Texas"))
        appDatabase.query("SELECT street1, street2 FROM Address", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("2 Elm St", it.getString(0))
            assertEquals("Apt 3", it.getString(1))
        }
        appDatabase.query("SELECT abbreviation FROM Country WHERE name = ?", arrayOf("United States")).use {
            it.moveToFirst()
            assertEquals("US", it.getString(0))
        }
    }
}
