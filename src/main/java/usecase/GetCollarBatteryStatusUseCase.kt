package usecase

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.device.model.DeviceStatusRepository
import com.tordavio.client.features.home.model.CollarBatteryStatus

class GetCollarBatteryStatusUseCase(
    private val deviceStatusRepo: DeviceStatusRepository
) {

    /**
     * The server's estimate of why the collar went quiet; any failed request gives null, which the
     * pet card shows as an unknown reason.
     */
    suspend fun getCollarBatteryStatus(deviceId: Int): CollarBatteryStatus? {
        val response = deviceStatusRepo.getCollarBatteryStatus(deviceId)
        return (response as? NetworkResponse.Success)?.body?.data
    }
}
