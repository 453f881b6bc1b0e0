/*
 * Names seven Wi-Fi states covering connecting, connected, disconnected, removal and failures.
 */
package com.tordavio.client.bluetooth.model

enum class WifiNotification {
    WIFI_CONNECTED,
    WIFI_CONFIG_FAIL,
    WIFI_REMOVED,
    WIFI_REMOVE_ERROR,
    WIFI_REMOVING,
    WIFI_CONNECTING,
    WIFI_DISCONNECTED
}
