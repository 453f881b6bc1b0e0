/*
 * Keeps a device status stored through the DAO in step with the server, and hands it out as Flows
 * from the DAO. getDeviceStatus can fetch from the server first and then returns the DAO
 * observation. fetchDeviceStatus runs on the IO dispatcher and writes the server copy in two
 * cases: when nothing is stored yet, or when the server's lastUpdated is later than the stored
 * one. updateDeviceStatus sends a change to the service and then stores it.
 */
package com.tordavio.client.features.device.model

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.device.api.DeviceService
import com.tordavio.client.features.home.model.CollarBatteryStatus
import com.tordavio.client.features.user.model.UserPrefs
import app.device.dao.DeviceStatusDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import app.common2.DateTimeUtils

class DeviceStatusRepository(
    private val service: DeviceService,
    private val dao: DeviceStatusDao
) {

    /**
     * With refresh true, the fetch finishes before the Flow is returned, so a newer server copy is
     * already stored when observation starts; with false it only observes what is stored.
     */
    suspend fun getDeviceStatus(deviceId: Int, refresh: Boolean = true): Flow<DeviceStatus> {
        if (refresh) {
            fetchDeviceStatus(deviceId)
            return queryDeviceStatus(deviceId)
        }

        return queryDeviceStatus(deviceId)
    }

    suspend fun fetchDeviceStatus(deviceId: Int) {
        return withContext(Dispatchers.IO) {
            val userId = UserPrefs.getUserId().toInt()
            val res = service.getDeviceStatus(userId, deviceId)
            if (res is NetworkResponse.Success) {
                // time from server side
                val remoteTime = DateTimeUtils.parseUtc(res.body.data!!.lastUpdated)

                val count = dao.countByDeviceId(deviceId)
                // With no stored row for this id, the server copy is inserted without any time
                // comparison.
                if (count == 0) {
                    val status = res.body.data.toDeviceStatus()
                    insertDeviceStatus(status)
                } else {
                    // firstOrNull reads just the first value emitted by the DAO Flow; a null
                    // result means nothing is written.
                    val localStatus = dao.queryById(deviceId).firstOrNull()
                    localStatus?.let { status ->
                        // status.lastUpdated belongs to the locally stored status
                        // remoteTime is the server time
                        if (remoteTime.isAfter(DateTimeUtils.parseUtc(status.lastUpdated))) {
                            insertDeviceStatus(res.body.data.toDeviceStatus())
                        }
                    }
                }
            }
        }
    }

    suspend fun getCollarBatteryStatus(deviceId: Int): NetworkResponse<BaseResponse<CollarBatteryStatus>, ErrorResponse> {
        return service.getCollarBatteryStatus(UserPrefs.getUserIdAsInt(), deviceId)
    }

    suspend fun insertDeviceStatus(deviceStatus: DeviceStatus) {
        return dao.insert(deviceStatus)
    }

    fun queryDeviceStatus(deviceId: Int): Flow<DeviceStatus> {
        return dao.observeById(deviceId)
    }

    fun queryDeviceStatuses(): Flow<List<DeviceStatus>> {
        return dao.observeAll()
    }

    suspend fun updateDeviceStatus(deviceId: Int, deviceStatus: DeviceStatus) {
        val userId = UserPrefs.getUserId().toInt()
        service.updateDeviceStatus(userId, deviceId, deviceStatus)
        // The service response is not read here, so the local copy is stored once the call
        // returns.
        insertDeviceStatus(deviceStatus)
    }

}
