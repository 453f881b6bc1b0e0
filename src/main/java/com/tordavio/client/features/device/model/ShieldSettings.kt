/*
 * Shield device settings, passing the shield type value up to its base class; only active can be
 * changed after construction.
 */
package com.tordavio.client.features.device.model

data class ShieldSettings(
    val location: String,
    val position: String,
    var active: String,
    val suppressGeofencesWhileInRange: Boolean,
    val shieldRange: Int,
    val shieldDeviation: Float,
    val pets: List<ShieldPet> = emptyList()
): BaseDeviceSettings(DeviceType.SHIELD.value)
