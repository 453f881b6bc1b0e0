/*
 * Switches a stored device status in or out of walk mode. It reads the current status once, sets
 * the flag, stamps walkStartTime and lastUpdated with the same formatted time, and writes the
 * status back. If no status is stored, nothing happens.
 */
package app.device.usecases

import app.common2.DateTimeUtils
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.device.model.DeviceStatusRepository
import kotlinx.coroutines.flow.first

class UpdateDeviceStatusForWalkModeUseCase(
    private val deviceStatusRepo: DeviceStatusRepository
) {
    suspend operator fun invoke(deviceId: Int, walkModeActive: Boolean) {
        val deviceStatus =
            deviceStatusRepo.queryDeviceStatus(deviceId).first() ?: return

        deviceStatus.walkModeActive = walkModeActive
        deviceStatus.walkStartTime = DateTimeUtils.formatEpochMillis()
        deviceStatus.lastUpdated = deviceStatus.walkStartTime
        deviceStatusRepo.insertDeviceStatus(deviceStatus)

    }
}
