package com.tordavio.client.features.notifications.model

/**
 * Settings for one user, device and pet, with every notification category held as a raw string.
 */
data class NotificationSettings(val userId: Int, val deviceId: Int, val petId: Int, val fences: String,
                                val tagz: String, val power: String, val temperature: String,
                                val ota: String, val activity: String, val trayChanged: String, val trayReminders: String)
