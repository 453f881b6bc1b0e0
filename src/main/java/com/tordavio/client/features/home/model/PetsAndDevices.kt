/*
 * Bundles a pet list and a device list, either of which may be null.
 */
package com.tordavio.client.features.home.model

import com.tordavio.client.features.device.model.Device
import com.tordavio.client.model.Pet

data class PetsAndDevices(val pets: List<Pet>?, val devices: List<Device>?)
