/*
 * Mutable request body for a preferences patch, in which every category starts as null.
 */
package com.tordavio.client.features.notifications.model

class NotificationSettingsRequest {
    var fences: String? = null
    var tagz: String? = null
    var power: String? = null
    var temperature: String? = null
    var ota: String? = null
    var activity: String? = null
    var trayChanged: String? = null
    var trayReminders: String? = null
}
