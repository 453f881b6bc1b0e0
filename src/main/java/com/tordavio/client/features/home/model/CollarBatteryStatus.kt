/*
 * Pairs a device id with a battery status estimate kept as plain text.
 */
package com.tordavio.client.features.home.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CollarBatteryStatus(
    val deviceId: Int,
    val batteryStatusEstimate: String,
)
