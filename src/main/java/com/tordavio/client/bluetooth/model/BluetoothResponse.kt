/*
 * Generic result wrapper: success flag plus optional data and message.
 */
package com.tordavio.client.bluetooth.model

data class BluetoothResponse<out T>(
    val success: Boolean,
    val data: T? = null,
    val message: String? = null
)
