/*
 * Holds a list of paired pets and a list of devices, and either list may be null.
 */
package com.tordavio.client.features.home.model

import androidx.compose.runtime.internal.StabilityInferred
import com.tordavio.client.features.device.model.Device

@StabilityInferred(parameters = 0)
data class PairedPetsAndDevices(val pairedPets: List<PairedPet>?, val devices: List<Device>?)
