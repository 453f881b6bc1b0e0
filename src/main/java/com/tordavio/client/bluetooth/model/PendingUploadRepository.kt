/*
 * Reads queued Bluetooth sync records for statuses, metrics and locations from local DAOs and
 * sends each kind to its own network service. Each kind gets a read-pending method, a remove-by-id
 * method and a suspend upload method. The repository keeps no state and never removes a row on its
 * own, so reading, uploading and then removing by id is left to callers. All three uploads send
 * the user id from UserPrefs, converted with toInt, alongside the entity's pet id.
 */
package com.tordavio.client.bluetooth.model

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao
import com.tordavio.client.features.device.api.DeviceService
import com.tordavio.client.features.location.api.RalsaVioService
import com.tordavio.client.features.metrics.api.PetMetricsService
import com.tordavio.client.features.metrics.model.MetricsQueuedResponse
import com.tordavio.client.features.user.model.UserPrefs
import app.device.dao.DeviceStatusDao
import logging.AppLogger

class PendingUploadRepository(
    private val deviceService: DeviceService,
    private val petMetricsService: PetMetricsService,
    private val ralsaVioService: RalsaVioService,
    private val deviceStatusDao: DeviceStatusDao,
    private val bluetoothStatusSyncDao: BluetoothStatusSyncDao,
    private val bluetoothMetricsSyncDao: BluetoothMetricsSyncDao,
    private val bluetoothLocationSyncDao: BluetoothLocationSyncDao
) {
    /**
     * Reads the device status table, not the pending status sync queue.
     */
    fun getDeviceStatus(id: Int) = deviceStatusDao.queryById(id)

    fun getPendingStatuses() = bluetoothStatusSyncDao.getPendingData()

    fun getPendingMetrics() = bluetoothMetricsSyncDao.getPendingData()

    fun getPendingLocations() = bluetoothLocationSyncDao.getPendingData()

    fun removePendingStatus(id: Int) {
        bluetoothStatusSyncDao.remove(id)
    }

    fun removePendingMetrics(id: Int) {
        bluetoothMetricsSyncDao.remove(id)
    }

    fun removePendingLocation(id: Int) {
        bluetoothLocationSyncDao.remove(id)
    }

    /**
     * The stored status is converted to the combined status request before sending, with both pet
     * and device ids.
     */
    suspend fun uploadDeviceStatus(entity: BluetoothStatusSyncEntity) =
        deviceService.combinedDataSave(
            UserPrefs.getUserId().toInt(),
            entity.petId,
            entity.deviceId,
            entity.data.toCombinedStatusRequest()
        )

    /**
     * The entity's deviceId goes only to the log line; the request carries the user and pet ids.
     */
    suspend fun uploadDeviceMetrics(entity: BluetoothMetricsSyncEntity): NetworkResponse<BaseResponse<MetricsQueuedResponse>, ErrorResponse> {
        AppLogger.log("Uploading Metric for deviceId:" + entity.deviceId)
        return petMetricsService.updatePetMetrics(
            UserPrefs.getUserId().toInt(),
            entity.petId,
            entity.toUpdatePetMetricsRequest()
        )
    }

    suspend fun uploadDeviceLocations(entity: BluetoothLocationSyncEntity) =
        ralsaVioService.updatePetLocations(
            UserPrefs.getUserId().toInt(),
            entity.petId,
            entity.toUpdatePetLocationsRequest()
        )
}
