package com.tordavio.client.features.analytics.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.api.EventAnalyticsBatchRequest
import com.tordavio.client.features.analytics.model.AnalyticsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltWorker
class EventAnalyticsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: AnalyticsRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        Timber.d("eventAnalytics sync")

        val list = repository.eventAnalytics.first()
        // A null or empty list means nothing is queued, so the run ends as a success with no
        // request.
        if (list.isNullOrEmpty()) return@withContext Result.success()
        // Events go out in batches of at most 50; 120 events make requests of 50, 50 and 20.
        var allSent = true
        list.chunked(CHUNK_SIZE).forEach {
            val request =  EventAnalyticsBatchRequest(events = it)
            // Any response other than Success keeps the queue, and the run still reports success.
            when (repository.sendEventAnalyticsBatch(request)) {
                is NetworkResponse.Success -> {
                    Timber.d("event analytics uploaded")
                }
                else -> { allSent = false }
            }
        }
        if (allSent) repository.clearEventAnalytics()

        Result.success()
    }

    private companion object {
        const val CHUNK_SIZE = 50
    }

}
