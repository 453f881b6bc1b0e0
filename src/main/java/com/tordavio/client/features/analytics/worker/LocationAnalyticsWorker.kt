package com.tordavio.client.features.analytics.worker

import android.content.Context
import android.location.Location
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics.SentStateStore
import com.tordavio.client.features.analytics.model.AnalyticsRepository
import com.tordavio.client.features.analytics.model.LocationAnalytics
import com.tordavio.client.features.location.service.LocationService
import com.tordavio.client.features.user.model.UserPrefs
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class LocationAnalyticsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: AnalyticsRepository,
) : CoroutineWorker(context, workerParams) {

    /**
     * Held per worker instance; null means this instance has not sent a location yet.
     */
    private var lastLocation: Location? = null

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        timber.log.Timber.d("locationAnalytics sync")
        // Reads the latest cached value rather than waiting for a new fix.
        val location = LocationService.getLocationData().value
        // Without a location or a non-empty user id nothing is sent, and the run still succeeds.
        if (location != null && UserPrefs.getUserId().isNotEmpty()) {
            val currentLocation = lastLocation
            // Send only on the first run, after moving more than a metre, or when a resend is due
            val shouldSend = currentLocation == null ||
                location.distanceTo(currentLocation) > 1.0f ||
                SentStateStore.isLocationSendDue()
            if (!shouldSend) {
                return@withContext Result.success()
            }
            repository.sendLocationAnalytics(
                LocationAnalytics().apply {
                    // The stored user id must parse as an Int here.
                    userId = UserPrefs.getUserId().toInt()
                    lat = location.latitude
                    lng = location.longitude
                }
            )
            // Sent state is marked only after the send call returns.
            SentStateStore.markLocationSent()
            lastLocation = location
        }

        Result.success()
    }
}
