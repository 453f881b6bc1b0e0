/*
 * Uploads queued device statuses on the IO dispatcher as a WorkManager job. For each entry it
 * compares the entry's timestamp with the stored remote status for the same deviceId, and it skips
 * and discards entries that are older. Entries with no stored remote status are always uploaded.
 * An entry is removed by deviceId after a success, an API error or a skip. It stays queued only
 * after a network or unknown error, and the job always returns success.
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
import app.common2.DateTimeUtils

@HiltWorker
class BluetoothStatusSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: PendingUploadRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AppLogger.log("device status sync")
        val pendingStatuses = repository.getPendingStatuses().first()
        // Unlike the other sync workers, only null returns early, and an empty list simply runs no
        // iterations.
        if (pendingStatuses == null) {
            return@withContext Result.success()
        }
        pendingStatuses.forEach { pending ->
            val status = repository.getDeviceStatus(pending.deviceId).first()
            if (status != null) {
                val remoteUpdate = DateTimeUtils.parseUtc(status.lastUpdated)
                val pendingUpdate = DateTimeUtils.fromEpochMillis(pending.data.lastUpdate)
                // Uploads when the pending timestamp is not earlier than the remote one. Earlier
                // pending times are removed without uploading.
                if (!pendingUpdate.isBefore(remoteUpdate)) {
                    AppLogger.log("status is newer. sync is required")
                    val result = repository.uploadDeviceStatus(pending)
                    when {
                        result is NetworkResponse.Success -> {
                            AppLogger.log("status uploaded")
                            repository.removePendingStatus(pending.deviceId)
                        }
                        result is NetworkResponse.ApiError -> {
                            repository.removePendingStatus(pending.deviceId)
                        }
                        // The entry stays queued and is compared again on the next run.
                        result is NetworkResponse.NetworkOrUnknownError -> {
                            // left pending, not removed
                        }
                    }
                } else {
                    AppLogger.log("status is older. sync not required")
                    repository.removePendingStatus(pending.deviceId)
                }
            } else {
                // With no remote status there is nothing to compare against, so the entry is
                // uploaded.
                AppLogger.log("no remote status. sync is required")
                val result = repository.uploadDeviceStatus(pending)
                // This has the same outcome as the when block above: only a network or unknown
                // error keeps the entry queued.
                if (result is NetworkResponse.Success || result is NetworkResponse.ApiError) {
                    repository.removePendingStatus(pending.deviceId)
                }
            }
        }

        Result.success()
    }
}
