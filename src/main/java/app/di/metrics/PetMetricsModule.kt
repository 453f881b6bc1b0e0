/*
 * Supplies the pet metrics network service, built by the given Retrofit instance, and the metrics
 * DAO taken from the app database.
 */
package app.di.metrics

import app.metrics.db.PetMetricsDao
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.metrics.api.PetMetricsService
import retrofit2.Retrofit

object PetMetricsModule {

    fun providePetMetricsService(retrofit: Retrofit): PetMetricsService {
        return retrofit.create(PetMetricsService::class.java)
    }

    fun providePetMetricsDao(database: AppDatabase): PetMetricsDao = database.petMetricsDao()
}
