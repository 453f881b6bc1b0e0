/*
 * Immutable record tying a pet id and user id to five settings, each kept as a String.
 */
package com.tordavio.client.features.pets.model

data class GeofenceSettings(
        val petId: Int,
        val userId: Int,
        val active: String,
        val corrections: String,
        val disableGeofencesOnWifi: String,
        val createEventCard: String,
        val sendPushNotification: String
)
