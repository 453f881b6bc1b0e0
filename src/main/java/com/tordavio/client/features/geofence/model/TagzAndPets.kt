package com.tordavio.client.features.geofence.model

import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.LinkedPet
import com.tordavio.client.model.Pet

/**
 *
 * Data class that contains Tagz and Pet objects
 */
data class TagzAndPets(
    val tagzDevice: Device,
    val allDevices: List<Device>,
    val allPets: List<Pet>?,
    val linkedPets: List<LinkedPet>?
) {
    fun getDeviceForPet(petId: Int): Device? {
        // Returns the first device with a matching petId, or null when none matches.
        return allDevices.firstOrNull{ it.petId == petId }
    }

    /**
     * Returns a list of pets (if any) that have a device assigned to them, returns an empty list
     * if no pets have a device assigned.
     */
    fun getPetsAssigned(): List<Pet> {
        val pets = mutableListOf<Pet>()
        // A null allPets or linkedPets gives an empty list. pet.id is converted with toInt()
        // before comparing.
        allPets?.forEach { pet ->
            val isPetAssignedDevice = linkedPets?.firstOrNull{ it.petId == pet.id.toInt()} != null
            if (isPetAssignedDevice) {
                pets.add(pet)
            }
        }
        return pets
    }
}
