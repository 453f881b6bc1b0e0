/*
 * Couples a pet with a device, and that device may be null.
 */
package com.tordavio.client.features.home.model

import androidx.compose.runtime.internal.StabilityInferred
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.model.Pet

@StabilityInferred(parameters = 0)
data class PairedPet(val pet: Pet, val device: Device?)
