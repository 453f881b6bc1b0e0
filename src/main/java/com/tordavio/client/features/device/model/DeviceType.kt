/*
 * Lists device kinds with their string values; fromValue scans them in declaration order and
 * returns null when the string is null or has no match.
 */
package com.tordavio.client.features.device.model

enum class DeviceType(val value: String) {
    COLLAR("collar"),
    SHIELD("shield"),
    HEALTH_BOX("prinoTec");

    val isEnabled: Boolean
        get() = true

    companion object {
        fun fromValue(value: String?): DeviceType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}
