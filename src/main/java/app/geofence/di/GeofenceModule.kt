package app.geofence.di

import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.geofence.api.GeofenceService
import geofence.dao.GeofenceDao
import retrofit2.Retrofit

/**
 * Provides geofencing dependencies:
 * - [GeofenceDao] for local geofence storage
 * - [GeofenceService] for server API calls
 */
object GeofenceModule {

    /**
     * Provides [GeofenceDao] for local geofence database operations.
     */
    fun provideGeofenceDao(database: AppDatabase): GeofenceDao {
        return database.geofenceDao()
    }

    /**
     * Provides [GeofenceService] for server geofence API calls.
     */
    fun provideGeofenceService(retrofit: Retrofit): GeofenceService {
        // Retrofit builds the GeofenceService implementation at runtime, using the base URL and
        // converters set on the given instance.
        return retrofit.create(GeofenceService::class.java)
    }
}
