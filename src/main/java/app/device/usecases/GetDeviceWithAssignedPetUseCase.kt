/*
 * Combines the device stream with the pet list and, for a collar, attaches the pet whose id
 * matches the device's pet id. It then passes the device resource on unchanged, with the device
 * changed in place. Every new emission from either flow runs the lookup again.
 */
package app.device.usecases

import resource.Resource
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetDeviceWithAssignedPetUseCase(
    private val deviceRepo: DeviceRepository,
    private val petsRepo: PetsRepository
) {


    fun getDeviceWithPet(deviceId: Int): Flow<Resource<Device?>> {
        return combine(
            deviceRepo.getDevice(deviceId, false),
            petsRepo.getPets(false)
        ) { device, pets ->
            val dataDevice = device.data
            val petsData = pets.data ?: emptyList()
            if (dataDevice != null && dataDevice.isACollar()) {
                // The pet id is turned into a string to compare with Pet.id, and a missing match
                // or an empty pet list sets assignedPet to null.
                dataDevice.assignedPet = assignPet(dataDevice.petId.toString(), petsData)
            }
            device
        }
    }

    private fun assignPet(petId: String, petsData: List<Pet>): Pet? {
        return petsData.find {
            it.id == petId
        }
    }
}
