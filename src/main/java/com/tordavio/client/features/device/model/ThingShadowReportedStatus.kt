/*
 * Snapshot of reported device status: configured networks keyed by string, mode and feature flags,
 * signal and battery levels, and time fields.
 */
package com.tordavio.client.features.device.model

import com.tordavio.client.model.WifiNetworkInfo
import java.util.HashMap
import com.google.gson.annotations.SerializedName

data class ThingShadowReportedStatus(
    @SerializedName("configuredNetworks")
    val deviceNetworkInfoHashMap: HashMap<String, WifiNetworkInfo>,
    val alertsActive: Boolean,
    val lowPowerActive: Boolean,
    val lightOn: Boolean,
    val invisibleLeashActive: Boolean,
    val walkModeActive: Boolean,
    val videoRecordingActive: Boolean,
    val bluetooth: Boolean,
    val locationAccuracy: Int,
    val rawLocationAccuracy: Float,
    val cellLevel: Int,
    val wifiLevel: Int,
    val batteryLevel: Int,
    val temperatureLevel: String,
    val walkStartTime: String,
    val videoRecordingStartTime: Long,
    val lastUpdated: Long

)
