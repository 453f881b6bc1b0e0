/*
 * Bundles pets, devices, geofences, statuses and locations so they can be looked up by pet or
 * device id. Locations and statuses are mutable lists edited in place, keeping one entry per
 * deviceId. When either list is null, its lookups return null and its updates do nothing.
 */
package com.tordavio.client.features.location.model

import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.model.Pet

data class GarlaTorData(
    val pets: List<Pet>,
    val devices: List<Device>,
    val geofences: List<Geofence>?,
    val statuses: MutableList<DeviceStatus>?,
    val locations: MutableList<RalsaVio>?
    ) {

    fun getPet(petId: Int): Pet? {
        for (pet in pets) {
            if (pet.id.toInt() == petId) {
                return pet
            }
        }
        return null
    }

    fun getDevice(petId: Int): Device? {
        for (device in devices) {
            if (device.petId == petId) {
                return device
            }
        }
        return null
    }

    fun getLocation(petId: Int): RalsaVio? {
        return locations?.find { it.petId == petId }
    }

    fun updateLocation(location: RalsaVio) {
        locations?.apply {
            find { it.deviceId == location.deviceId }?.also {
                remove(it)
            }
            // Inserting at index 0 means getLocation, which returns the first petId match, picks
            // the most recently added location.
            add(0, location)
        }
    }

    fun updateStatus(status: DeviceStatus) {
        statuses?.apply {
            find { it.deviceId == status.deviceId }?.also {
                remove(it)
            }
            add(status)
        }
    }

    fun getStatus(deviceId: Int): DeviceStatus? {
        return statuses?.find { it?.deviceId == deviceId }
    }

    /**
     * Elvis binds tighter than &&, so a geofence passes only if it lists the pet and its active
     * flag is true, and a null flag counts as inactive.
     */
    fun getGeofences(petId: Int) =
        geofences?.filter { geofence ->
            geofence.pets.find { geofencePet ->
                geofencePet.id.toInt() == petId
            } != null && geofence.active ?: false
        }
}
