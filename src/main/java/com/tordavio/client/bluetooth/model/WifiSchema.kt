/*
 * Groups Wi-Fi credentials with user and timestamp text; only ssid is read-only.
 */
package com.tordavio.client.bluetooth.model

data class WifiSchema(
    val ssid: String,
    var password: String,
    var type: String,
    var userId: String,
    var timestamp: String
)
