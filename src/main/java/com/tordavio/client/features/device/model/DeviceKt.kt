/*
 * Groups device status strings into active and pending sets, which Device checks and which group
 * filtering returns.
 */
@file:JvmName("DeviceKt")

package com.tordavio.client.features.device.model

internal fun getActiveStatuses() = listOf(
    DeviceStatuses.ACTIVE.value,
    DeviceStatuses.GRACE.value,
    DeviceStatuses.CANCEL.value,
)

internal fun getPendingStatuses() = listOf(
    DeviceStatuses.PENDING.value,
    DeviceStatuses.DEACTIVATED.value,
)

fun getStatusListForGroup(statusGroup: DeviceStatusGroup): List<String> {
    return when (statusGroup) {
        // Every group other than ACTIVE gets the pending list.
        DeviceStatusGroup.ACTIVE -> getActiveStatuses()
        else -> getPendingStatuses()
    }
}
