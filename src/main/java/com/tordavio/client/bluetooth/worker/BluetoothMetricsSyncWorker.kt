/*
 * Uploads queued device metrics from PendingUploadRepository as a WorkManager job on the IO
 * dispatcher. Each entry in one read of the pending list is uploaded in order and removed by
 * deviceId on success or API error. Entries that hit a network or unknown error stay queued,
 * because the job still reports success.
 */
package com.tordavio.client.bluetooth.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.bluetooth.model.PendingUploadRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.AppLogger

@HiltWorker
class BluetoothMetricsSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: PendingUploadRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AppLogger.log("metrics sync")
        // Only the first emission of the flow is used, so the job handles a fixed batch and then
        // ends.
        val pendingMetrics = repository.getPendingMetrics().first()
        // A null list and an empty list are both treated as nothing to do.
        if (pendingMetrics.isNullOrEmpty()) {
            AppLogger.log("no pending metrics to upload")
            return@withContext Result.success()
        }
        pendingMetrics.forEach { pending ->
            val result = repository.uploadDeviceMetrics(pending)
            when {
                result is NetworkResponse.Success -> {
                    AppLogger.log("metrics uploaded")
                    repository.removePendingMetrics(pending.deviceId)
                }
                result is NetworkResponse.ApiError -> {
                    repository.removePendingMetrics(pending.deviceId)
                }
                // No removal here means a later run retries this payload.
                result is NetworkResponse.NetworkOrUnknownError -> {
                    // left pending, not removed
                }
            }
        }
        Result.success()
    }
}
