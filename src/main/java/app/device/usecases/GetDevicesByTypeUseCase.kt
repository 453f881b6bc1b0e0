/*
 * Passes straight through to DeviceRepository.getDevices. When a caller gives only device types,
 * as the pet-assignment use case does, the defaults ask for active devices with a remote fetch.
 */
package app.device.usecases

import resource.Resource
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceStatusGroup
import com.tordavio.client.features.device.model.DeviceType
import kotlinx.coroutines.flow.Flow

class GetDevicesByTypeUseCase(
    private val deviceRepo: DeviceRepository
) {


    fun getDevicesByType(
        deviceTypes: List<DeviceType>,
        statusGroup: DeviceStatusGroup = DeviceStatusGroup.ACTIVE,
        fetchRemoteDeviceData: Boolean = true,
        ): Flow<Resource<List<Device>?>> {
        return deviceRepo.getDevices(
            deviceTypes, statusGroup = statusGroup, fetchRemote = fetchRemoteDeviceData
        )
    }
}
