/*
 * Uploads queued device locations from PendingUploadRepository as a WorkManager job on the IO
 * dispatcher. It uploads each entry from one snapshot of the pending list and removes the entry by
 * deviceId unless the failure was network-level or unknown. Every shown path returns
 * Result.success.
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
class BluetoothLocationSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: PendingUploadRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AppLogger.log("locations sync")
        // first() reads only the current emission, so entries queued after this point wait for a
        // later run.
        val pendingLocations = repository.getPendingLocations().first()
        if (pendingLocations.isNullOrEmpty()) {
            AppLogger.log("no pending locations to upload")
            return@withContext Result.success()
        }
        pendingLocations.forEach { pending ->
            val result = repository.uploadDeviceLocations(pending)
            when {
                result is NetworkResponse.Success -> {
                    AppLogger.log("locations uploaded")
                    repository.removePendingLocation(pending.deviceId)
                }
                // An API error also removes the entry, so that payload is not sent again.
                result is NetworkResponse.ApiError -> {
                    repository.removePendingLocation(pending.deviceId)
                }
                // Only this outcome keeps the entry queued for the next run.
                result is NetworkResponse.NetworkOrUnknownError -> {
                    // left pending, not removed
                }
            }
        }
        Result.success()
    }
}
