/*
 * Holds an integer connection flag plus a network type text.
 */
package com.tordavio.client.model

data class WifiNetworkInfo(
    val connected: Int,
    val type: String
) {
    /**
     * Quotes the type in single quotes, so connected=1 and type "wifi" give
     * WifiNetworkInfo{connected=1, type='wifi'}.
     */
    override fun toString(): String {
        return "WifiNetworkInfo{" +
                "connected=" + connected +
                ", type='" + type + '\'' +
                '}'
    }
}
