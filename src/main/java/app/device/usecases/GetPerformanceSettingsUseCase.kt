/*
 * Requests a device's performance settings. On a successful network response it stores the copy
 * made with the device id and returns the received settings; any other response returns null.
 */
package app.device.usecases

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.PerformanceSettings

class GetPerformanceSettingsUseCase(
    private val deviceRepo: DeviceRepository
) {

    suspend operator fun invoke(deviceId: Int):PerformanceSettings?{
        val call = deviceRepo.requestPerformanceSettings(deviceId)

        val response = (call as? NetworkResponse.Success)?.let {

           val data = it.body.data

            deviceRepo.insertPerformanceSetting(data!!.copy(deviceId))
            data
        }
        return response
    }
}
