package app.device.usecases

import resource.Resource
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceMetadata
import com.tordavio.client.features.device.model.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetDeviceWithMetaDataUseCase(
    private val deviceRepo: DeviceRepository,

    ) {

    suspend fun getDeviceWithMetadata(deviceId: Int): Flow<Resource<Device?>> {

        // combine emits only after both flows have produced a value, then on every later emission
        // of either.
        return combine(
            deviceRepo.getDevicesMetadata(),
            deviceRepo.getDevice(deviceId),
        ) { metadataResource, device ->
            val deviceData = device.data
            val metadataList = metadataResource.data
            if (metadataList != null && deviceData != null) {
                // The family derived from the product id must equal the metadata family exactly;
                // the first match wins.
                val family = deviceData.familyFromProductId
                deviceData.metadata = findMetadataByFamily(family, metadataList)
            }

            // This is a success when the device and its metadata are both present, or when both
            // loaded but no metadata entry matches the device.
            if (deviceData != null && deviceData.metadata != null) {
                Resource.DataResourceSuccess(deviceData)
            } else {
                // Without metadata, a metadata or device error is passed on with the device data;
                // every other case becomes Loading.
                when {
                    metadataResource is Resource.Error -> Resource.Error(metadataResource.error!!, deviceData)
                    device is Resource.Error -> Resource.Error(device.error!!, deviceData)
                    metadataResource is Resource.DataResourceSuccess &&
                        device is Resource.DataResourceSuccess &&
                        deviceData != null -> Resource.DataResourceSuccess(deviceData)
                    else -> Resource.Loading()
                }
            }

        }
    }

    private fun findMetadataByFamily(
        familyFromProductId: String,
        metadataList: List<DeviceMetadata>?
    ): DeviceMetadata? {
        return metadataList?.find {
            it.family == familyFromProductId
        }
    }
}
