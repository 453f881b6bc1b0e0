/*
 * Singleton helpers that return the AppDatabase location DAO and a Retrofit-generated
 * RalsaVioService.
 */
package app.di.services

import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.location.api.RalsaVioService
import retrofit2.Retrofit

object LocationModule {

    fun provideLocationDao(database: AppDatabase) = database.ralsaVioDao()

    fun provideRalsaVioService(retrofit: Retrofit) =
        retrofit.create(RalsaVioService::class.java)
}
