/*
 * Pairs each device status with its lowercase string value.
 */
package com.tordavio.client.features.device.model

enum class DeviceStatuses (val value: String) {
    ACTIVE("active"),
    GRACE("grace"),
    CANCEL("cancel"),
    PENDING("pending"),
    DEACTIVATED("deactivated"),
    UNKNOWN("unknown")
}
