/*
 * Identifies the device type, device and product for a calibration.
 */
package com.tordavio.client.bluetooth.model

data class CalibrationRequest(
    val deviceType: String,
    val deviceId: String,
    val productId: String
)
