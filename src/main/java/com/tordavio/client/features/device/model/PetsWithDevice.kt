/*
 * Groups one Device with its pets; the pet list may be null.
 */
package com.tordavio.client.features.device.model

import com.tordavio.client.model.Pet

data class PetsWithDevice(
    val device: Device, val pets: List<Pet>?
)
