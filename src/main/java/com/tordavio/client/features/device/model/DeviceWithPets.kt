/*
 * Pairs a device with its pets; selectedPetId defaults to -1.
 */
package com.tordavio.client.features.device.model

import com.tordavio.client.model.Pet

data class DeviceWithPets(
    val device: Device,
    val pets: List<Pet>,
    var selectedPetId: Int = -1
)
