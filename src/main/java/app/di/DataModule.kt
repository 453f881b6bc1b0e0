/*
 * Provider functions that build the user API service and the data access objects from the Retrofit
 * instance or database passed in.
 */
package app.di

import app.storage.dao.AddressDao
import app.storage.dao.CountriesDao
import app.storage.dao.SettingsDao
import app.storage.dao.UserDao
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.database.UserDatabase
import com.tordavio.client.features.user.api.UserService
import retrofit2.Retrofit

object DataModule {
    fun provideUserService(retrofit: Retrofit): UserService {
        // Retrofit builds the implementation from the interface at runtime.
        return retrofit.create<UserService>(UserService::class.java)
    }

    /**
     * The user DAO comes from the separate user database, and the other three come from the app
     * database.
     */
    fun provideUserDatabaseDao(database: UserDatabase): UserDao {
        return database.userDao()
    }
    fun provideAddressDao(database: AppDatabase): AddressDao {
        return database.addressDao()
    }
    fun provideCountriesDao(database: AppDatabase): CountriesDao {
        return database.countriesDao()
    }
    fun provideSettingsDao(database: AppDatabase): SettingsDao {
        return database.settingsDao()
    }

}
