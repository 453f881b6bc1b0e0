/*
 * Holds a single mutable Wi-Fi network name as a data class.
 */
package com.tordavio.client.bluetooth.model

data class WifiSSID(var ssid: String)
