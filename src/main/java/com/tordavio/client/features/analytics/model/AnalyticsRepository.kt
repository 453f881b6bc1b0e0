/*
 * Connects the stored event analytics to the analytics web service, and sets up background upload.
 * Events are added through insertEventAnalytics and watched through the eventAnalytics flow. The
 * three send methods pass their payloads straight to the service. Building an instance also queues
 * one periodic job for each worker, and each job needs a network connection. Both jobs use
 * REPLACE, so each new instance resets their schedules.
 */
package com.tordavio.client.features.analytics.model

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.analytics.dao.EventAnalyticsDao
import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.api.AnalyticsService
import com.tordavio.client.features.analytics.api.EventAnalyticsBatchRequest
import com.tordavio.client.features.analytics.worker.EventAnalyticsWorker
import com.tordavio.client.features.analytics.worker.LocationAnalyticsWorker
import com.tordavio.client.features.location.model.QueuedResponse
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit

class AnalyticsRepository(
    appContext: Context,
    private val service: AnalyticsService,
    private val eventAnalyticsDao: EventAnalyticsDao
) {
    /**
     * This is a getter with no stored field, so each read asks the DAO for a new flow of all rows.
     */
    val eventAnalytics: Flow<List<EventAnalytics>> get() = eventAnalyticsDao.observeAll()

    /**
     * This is not a suspend function, so the DAO call runs on whatever thread calls it.
     */
    fun clearEventAnalytics() {
        eventAnalyticsDao.nukeTable()
    }
    suspend fun insertEventAnalytics(eventAnalytics: EventAnalytics) {
        eventAnalyticsDao.insert(eventAnalytics)
    }

    init {
        // CONNECTED lets either worker run on any kind of network; without this constraint the
        // jobs would also run offline.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // WorkManager accepts no periodic interval shorter than 15 minutes. Inside this block the
        // local eventAnalytics hides the property of the same name.
        val locationAnalytics =
            PeriodicWorkRequestBuilder<LocationAnalyticsWorker>(15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

        val eventAnalytics =
            PeriodicWorkRequestBuilder<EventAnalyticsWorker>(15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

        // REPLACE cancels any job already queued under the same name and starts its period again.
        // A rebuilt repository therefore leaves one copy of each job, not two.
        WorkManager.getInstance(appContext)
            .enqueueUniquePeriodicWork(
                LOCATION_ANALYTICS,
                ExistingPeriodicWorkPolicy.REPLACE,
                locationAnalytics
            )
        WorkManager.getInstance(appContext)
            .enqueueUniquePeriodicWork(
                EVENT_ANALYTICS,
                ExistingPeriodicWorkPolicy.REPLACE,
                eventAnalytics
            )
    }

    companion object {
        /**
         * These strings are the unique work names. If one is renamed, the job queued under the old
         * name stays scheduled.
         */
        const val LOCATION_ANALYTICS = "locationAnalytics"
        const val EVENT_ANALYTICS = "eventAnalytics"
    }

    /**
     * The send methods add nothing to the service call. Success and failure both come back inside
     * NetworkResponse.
     */
    suspend fun sendDeviceAnalytics(analytics: DeviceAnalytics): NetworkResponse<BaseResponse<QueuedResponse>, ErrorResponse> {
        return service.sendDeviceAnalytics(analytics)
    }

    suspend fun sendLocationAnalytics(analytics: LocationAnalytics): NetworkResponse<BaseResponse<QueuedResponse>, ErrorResponse> {
        return service.sendLocationAnalytics(analytics)
    }

    suspend fun sendEventAnalyticsBatch(request: EventAnalyticsBatchRequest): NetworkResponse<BaseResponse<QueuedResponse>, ErrorResponse> {
        return service.sendEventAnalyticsBatch(request)
    }
}
