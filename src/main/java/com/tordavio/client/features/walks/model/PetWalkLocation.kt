/*
 * One timed GPS point of a walk; toLocation converts it to an Android Location.
 */
package com.tordavio.client.features.walks.model

import android.location.Location

data class PetWalkLocation(
    val lat: Double,
    val lng: Double,
    val posted: String
) {

    fun toLocation(): Location = Location("provider").apply {
        longitude = lng
        latitude = lat
    }

}
