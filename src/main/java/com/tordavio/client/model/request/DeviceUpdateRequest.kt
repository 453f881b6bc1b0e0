/*
 * Device update with a fixed nickname; status starts null unless given and can be reassigned.
 */
package com.tordavio.client.model.request

data class DeviceUpdateRequest (
    val nickname: String,
    var status: String? = null,
)
