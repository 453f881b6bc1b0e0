/*
 * Pairs a list of geofences with a list of pets so both can be passed on as one value.
 */
package com.tordavio.client.features.trainingmode.model

import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.model.Pet

data class GeofencesAndPets(
    val geofences: List<Geofence>,
    val pets: List<Pet>
)
