/*
 * Status groups for device lists; getDevices defaults to ACTIVE.
 */
package com.tordavio.client.features.device.model

enum class DeviceStatusGroup {
    ACTIVE,
    PENDING,
}
