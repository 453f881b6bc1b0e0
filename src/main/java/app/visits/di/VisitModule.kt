/*
 * Provider functions that obtain the VisitDao from the AppDatabase and build a VisitService
 * implementation from a Retrofit instance.
 */
package app.visits.di

import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.visits.api.VisitService
import retrofit2.Retrofit
import app.visits.dao.VisitDao

object VisitModule {

    fun provideVisitDao(database: AppDatabase): VisitDao =
        database.visitDao()

    fun provideVisitService(retrofit: Retrofit): VisitService =
        retrofit.create(VisitService::class.java)
}
