/*
 * Builds a device list with pets attached by combining the default device query from
 * GetDevicesByTypeUseCase with the pet list. On each emission from either source it links every
 * collar to its pet again, then returns the device resource as is, with its devices changed in
 * place.
 */
package app.device.usecases

import resource.Resource
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetDevicesWithAssignedPetsUseCase(
    private val getDevicesByTypeUseCase: GetDevicesByTypeUseCase,
    private val petsRepo: PetsRepository
) {


    fun getDevicesWithPets(deviceTypes: List<DeviceType> = emptyList<DeviceType>()): Flow<Resource<List<Device>?>> {

        return combine(
            getDevicesByTypeUseCase.getDevicesByType(deviceTypes),
            petsRepo.getPets(false),
        ) { devices, pets ->
            val devicesData = devices.data ?: emptyList()
            val petsData = pets.data ?: emptyList()
            // When devices.data is null, the loop runs over an empty list, so a Loading or Error
            // resource passes through untouched.
            for (device in devicesData) {
                if (device.isACollar()) {
                    device.assignedPet = assignPet(device.petId.toString(), petsData)
                }
            }
            devices
        }
    }

    private fun assignPet(petId: String, petsData: List<Pet>): Pet? {
        return petsData.find {
            it.id == petId
        }
    }
}
