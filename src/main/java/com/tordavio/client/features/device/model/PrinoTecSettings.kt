/*
 * Health-box settings, with the tray date and notification options kept as unparsed strings.
 */
package com.tordavio.client.features.device.model

/**
 * Passes DeviceType.HEALTH_BOX.value to the base class; the generated equals compares only the
 * properties declared here.
 */
data class PrinoTecSettings(
    val trayLastChanged: String,
    val trayChangeThreshold: Int,
    val visitsSinceLastChange: Int,
    val traysRemaining: Int,
    val currentTrayVisits: Int,
    val usageNotifications: String,
    val trayChangeNotifications: String,
) : BaseDeviceSettings(DeviceType.HEALTH_BOX.value)
