/*
 * Holds geofence settings as nullable strings, each null until the caller sets it.
 */
package com.tordavio.client.features.pets.model

class UpdateGeofenceSettingsRequest {
    var corrections: String? = null
    var disableGeofencesOnWifi: String? = null
    var sendPushNotification: String? = null
    var active: String? = null
}
