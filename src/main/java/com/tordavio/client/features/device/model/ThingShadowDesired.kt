/*
 * Desired shadow state, which nests all of its values under one settings object.
 */
package com.tordavio.client.features.device.model

data class ThingShadowDesired(
    val settings: ThingShadowDesiredSettings
)
