/*
 * Mutable display row for setup progress with a text label.
 */
package com.tordavio.client.features.device.model

/**
 * A null success marks a pending outcome, distinct from true or false.
 */
data class MultiDeviceSetupItem(
    var text: String,
    var success: Boolean?,
)
