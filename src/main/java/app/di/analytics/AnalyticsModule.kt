/*
 * Creates the Retrofit-backed AnalyticsService from a supplied Retrofit instance and returns the
 * event analytics DAO from AppDatabase.
 */
package app.di.analytics

import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.analytics.api.AnalyticsService
import retrofit2.Retrofit

class AnalyticsModule {

    fun createAnalyticsService(retrofit: Retrofit): AnalyticsService {
        return retrofit.create(AnalyticsService::class.java)
    }

    fun provideAnalyticsDao(database: AppDatabase) = database.eventAnalyticsDao()

}
