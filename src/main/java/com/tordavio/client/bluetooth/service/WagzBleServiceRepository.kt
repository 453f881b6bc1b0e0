/*
 * Takes status, location and metric readings from a Bluetooth device, saves each one locally and
 * tries to upload it, keeping failed uploads in the sync DAOs as pending data. Creating the
 * repository schedules three periodic WorkManager jobs, one per BluetoothSyncType, that run only
 * while a network is connected. Each update method starts its own coroutine on Dispatchers.IO,
 * looks up the device, and drops the reading silently if no device matches. Status and location
 * uploads are throttled through ForceRefreshTracker, while metrics are uploaded on every call.
 * Pending location and metric lists are appended under one shared mutex.
 */
package com.tordavio.client.bluetooth.service

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.tordavio.client.App
import com.tordavio.client.api.response.NetworkResponse
import app.device.dao.DeviceDao
import app.device.dao.DeviceStatusDao
import app.location.dao.RalsaVioDao
import app.preferences.ForceRefreshTracker
import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao
import com.tordavio.client.bluetooth.model.BluetoothDeviceLocation
import com.tordavio.client.bluetooth.model.BluetoothDeviceMetrics
import com.tordavio.client.bluetooth.model.BluetoothDeviceStatus
import com.tordavio.client.bluetooth.model.BluetoothLocationSyncEntity
import com.tordavio.client.bluetooth.model.BluetoothMetricsSyncEntity
import com.tordavio.client.bluetooth.worker.BluetoothLocationSyncWorker
import com.tordavio.client.bluetooth.worker.BluetoothMetricsSyncWorker
import com.tordavio.client.bluetooth.worker.BluetoothStatusSyncWorker
import com.tordavio.client.features.device.api.DeviceService
import com.tordavio.client.features.location.api.RalsaVioService
import com.tordavio.client.features.location.service.LocationService
import com.tordavio.client.features.metrics.api.PetMetricsService
import com.tordavio.client.features.user.model.UserPrefs
import logging.AppLogger
import ui.toRalsaVio
import ui.toUpdateRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.util.concurrent.TimeUnit

class WagzBleServiceRepository(
    private val deviceService: DeviceService,
    private val petMetricsService: PetMetricsService,
    private val ralsaVioService: RalsaVioService,
    private val deviceDao: DeviceDao,
    private val deviceStatusDao: DeviceStatusDao,
    private val ralsaVioDao: RalsaVioDao,
    private val bluetoothStatusSyncDao: BluetoothStatusSyncDao,
    private val bluetoothMetricsSyncDao: BluetoothMetricsSyncDao,
    private val bluetoothLocationSyncDao: BluetoothLocationSyncDao
) {

    /**
     * The lock guards only the location and metric lists; pending status rows are inserted one per
     * reading without it.
     */
    private companion object {
        // Serialises the read-append-write of pending sync lists across instances.
        val pendingSyncMutex = Mutex()
    }

    /**
     * The enum names double as the unique WorkManager job names, so each type has at most one
     * scheduled periodic job.
     */
    enum class BluetoothSyncType {
        STATUS,
        LOCATION,
        METRICS
    }

    init {
        // This runs on every construction, so each new instance schedules the three jobs again.
        initSyncWorkers()
    }

    private fun initSyncWorkers() {
        // Every job waits until a network connection exists before it runs.
        val workConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // WorkManager raises periodic intervals below its 15-minute minimum up to that minimum, so
        // this one-minute request runs about every 15 minutes.
        val statusSyncRequest = PeriodicWorkRequestBuilder<BluetoothStatusSyncWorker>(1, TimeUnit.MINUTES)
            .setConstraints(workConstraints)
            .build()
        val locationSyncRequest = PeriodicWorkRequestBuilder<BluetoothLocationSyncWorker>(1, TimeUnit.MINUTES)
            .setConstraints(workConstraints)
            .build()
        val metricsSyncRequest = PeriodicWorkRequestBuilder<BluetoothMetricsSyncWorker>(1, TimeUnit.MINUTES)
            .setConstraints(workConstraints)
            .build()

        // REPLACE cancels any job already queued under the same name and enqueues this request in
        // its place.
        WorkManager.getInstance(App.appContext)
            .enqueueUniquePeriodicWork(
                BluetoothSyncType.STATUS.name,
                ExistingPeriodicWorkPolicy.REPLACE,
                statusSyncRequest
            )
        WorkManager.getInstance(App.appContext)
            .enqueueUniquePeriodicWork(
                BluetoothSyncType.LOCATION.name,
                ExistingPeriodicWorkPolicy.REPLACE,
                locationSyncRequest
            )
        WorkManager.getInstance(App.appContext)
            .enqueueUniquePeriodicWork(
                BluetoothSyncType.METRICS.name,
                ExistingPeriodicWorkPolicy.REPLACE,
                metricsSyncRequest
            )
    }

    /**
     * The call returns at once; the lookup, upload and local saves all happen later in the
     * launched coroutine.
     */
    fun updateDeviceStatus(status: BluetoothDeviceStatus) {
        CoroutineScope(Dispatchers.IO).launch {
            // first() takes the flow's current value; a null means the device id is unknown, and
            // the status is neither uploaded nor stored.
            val device = deviceDao.observeById(status.deviceId).first() ?: return@launch

            // When the tracker refuses, nothing is uploaded and the status is only written to the
            // local table below.
            if (ForceRefreshTracker.shouldRefreshStatus(device.id)) {
                val response = deviceService.combinedDataSave(
                    userId = UserPrefs.getUserId().toInt(),
                    petId = device.petId,
                    deviceId = status.deviceId,
                    combinedDataRequest = status.toCombinedStatusRequest()
                )
                // Any non-success response, whatever its kind, turns the reading into a pending
                // status row.
                if (response !is NetworkResponse.Success) {
                    AppLogger.log("BLE Status PENDING $status")
                    bluetoothStatusSyncDao.insert(
                        status.toBluetoothStatusPendingUpload(petId = device.petId)
                    )
                }
                // The refresh time is recorded even after a failed upload, so the throttle window
                // restarts either way.
                ForceRefreshTracker.recordStatusUpdate(device.id)
            }
            // The status is stored locally on every path that found the device, whether or not an
            // upload was attempted.
            deviceStatusDao.insert(
                status.toDeviceStatus()
            )

            // Only with a rawLocationAccuracy of -1: report the phone's current location for the pet
            if (status.rawLocationAccuracy != -1) return@launch
            // With no current phone location, the method stops after the status is saved.
            if (LocationService.getLocationData().value == null) return@launch

            if (ForceRefreshTracker.shouldRefreshLocation(device.petId)) {
                // This response is not checked, so a failed upload of the phone location leaves no
                // pending entry.
                ralsaVioService.updateRalsaVio(
                    userId = UserPrefs.getUserId().toInt(),
                    petId = device.petId,
                    updateLocationRequest = LocationService.getLocationData().value!!.toUpdateRequest(device.id, device.petId)
                )
                ForceRefreshTracker.recordLocationUpdate(device.petId)
            }
            // The phone location is stored for the pet even when the tracker skipped the upload.
            ralsaVioDao.insertLocation(
                LocationService.getLocationData().value!!.toRalsaVio(device.id, device.petId)
            )
        }
    }

    /**
     * The device is looked up by product id here, not by device id as in the status path.
     */
    fun updateRalsaVio(location: BluetoothDeviceLocation) {
        CoroutineScope(Dispatchers.IO).launch {
            val device = deviceDao.observeByProductId(location.productId).first() ?: return@launch

            if (ForceRefreshTracker.shouldRefreshLocation(device.petId)) {
                val response = ralsaVioService.updateRalsaVio(
                    userId = UserPrefs.getUserId().toInt(),
                    petId = device.petId,
                    updateLocationRequest = location.toUpdateRalsaVioRequest(device.id, device.petId)
                )
                if (response !is NetworkResponse.Success) {
                    AppLogger.log("BLE Pet Location PENDING $location")
                    // The read, append and write run under the lock so that two failures for one
                    // device can't both read the same list and lose an entry. For example, a
                    // stored list of 2 locations plus this one is written back as a single entity
                    // of 3.
                    pendingSyncMutex.withLock {
                        val locationData = bluetoothLocationSyncDao.getPendingData(device.id).first()
                            ?.data
                            ?.toMutableList()
                            ?: mutableListOf()
                        locationData += location
                        bluetoothLocationSyncDao.insert(
                            BluetoothLocationSyncEntity(
                                deviceId = device.id,
                                petId = device.petId,
                                data = locationData
                            )
                        )
                    }
                }
                // As in the status path, the location refresh is recorded even when the upload
                // failed.
                ForceRefreshTracker.recordLocationUpdate(device.petId)
            }
            // The reading is always saved locally, whether it was uploaded, queued as pending or
            // skipped by the tracker.
            ralsaVioDao.insertLocation(
                location.toRalsaVio(device.id, device.petId)
            )
        }
    }

    /**
     * Unlike status and location, metrics are not throttled: every reading triggers an upload.
     */
    fun updatePetMetrics(metrics: BluetoothDeviceMetrics) {
        CoroutineScope(Dispatchers.IO).launch {
            val device = deviceDao.observeByProductId(metrics.productId).first() ?: return@launch
            AppLogger.log("Uploading Metric for deviceId:${device.id}")
            val response = petMetricsService.updatePetMetrics(
                userId = UserPrefs.getUserId().toInt(),
                petId = device.petId,
                request = metrics.toUpdatePetMetricsRequest(device.id)
            )
            if (response !is NetworkResponse.Success) {
                AppLogger.log("BLE Pet Metrics PENDING $metrics")
                // Same locked read-append-write as for locations. A missing pending entity starts
                // an empty list, so the first failure stores a list of 1.
                pendingSyncMutex.withLock {
                    val metricData = bluetoothMetricsSyncDao.getPendingData(device.id).first()?.data
                        ?.toMutableList()
                        ?: mutableListOf()
                    metricData += metrics
                    bluetoothMetricsSyncDao.insert(
                        BluetoothMetricsSyncEntity(
                            deviceId = device.id,
                            petId = device.petId,
                            data = metricData
                        )
                    )
                }
            }
        }
    }
}
