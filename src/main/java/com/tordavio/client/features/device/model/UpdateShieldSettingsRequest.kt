/*
 * A Shield settings request whose fields are all nullable; omitted arguments give active "yes",
 * geofence suppression true, and null for the rest.
 */
package com.tordavio.client.features.device.model

data class UpdateShieldSettingsRequest(
    val pets: List<ShieldPet>? = null,
    val active: String? = "yes",
    val location: String? = null,
    val shieldDeviation: Float? = null,
    val shieldRange: Int? = null,
    val suppressGeofencesWhileInRange: Boolean? = true,
) : UpdateDeviceSettingsRequest()
