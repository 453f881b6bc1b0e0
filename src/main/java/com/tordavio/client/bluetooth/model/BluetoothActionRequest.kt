/*
 * Joins the fields into a semicolon string: action "a", startTime "t", userId 5 gives "a;t;5", and
 * params "p" appends ";p".
 */
package com.tordavio.client.bluetooth.model

data class BluetoothActionRequest(
    val action: String,
    val startTime: String,
    val userId: Int,
    val params: String? = null
) {
    fun getActionRequestString(): String {
        return "${action};${startTime};${userId}" +
                if (!params.isNullOrEmpty()) ";${params}" else ""
    }
}
