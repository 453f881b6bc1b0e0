/*
 * Desired settings values: a pet id and a high temperature notification threshold.
 */
package com.tordavio.client.features.device.model

data class ThingShadowDesiredSettings(
    val petId: Int,
    val temperatureNotificationThresholdHigh: Float
)
