/*
 * Bundles the device type, product id and secret key used to activate a device.
 */
package com.tordavio.client.features.device.model

data class ActivateDeviceRequest(
    val deviceType:String,
    val productId: String,
    val secretKey: String,
)
