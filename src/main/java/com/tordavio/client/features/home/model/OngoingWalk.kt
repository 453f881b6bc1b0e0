/*
 * Records a walk in progress for one device: its start time, geofence flag and a changeable,
 * nullable pet name.
 */
package com.tordavio.client.features.home.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class OngoingWalk(
    val deviceId: Int,
    val startTime: Long,
    val isGeofenceOn: Boolean,
    var petName: String?,
)
