/*
 * Immutable value holding a numeric plan id plus one boolean per feature, so a caller checks a
 * capability by reading a single property.
 */
package com.tordavio.client.features.device.model

/**
 * Being a data class, two instances are equal only when the plan id and every flag match.
 */
data class FeatureFlags(
    val planId: Int,
    val cellData: Boolean,
    val streaming: Boolean,
    val videoRecording: Boolean,
    val images: Boolean,
    val streamOverCell: Boolean,
    val metrics: Boolean,
    val fab: Boolean,
    val barkDetection: Boolean,
    val chargingState: Boolean,
    val companionTime: Boolean,
    val corrections: Boolean,
    val geofences: Boolean,
    val invisibleLeash: Boolean,
    val rtLocation: Boolean,
    val rtStatusBar: Boolean,
    val safetyLight: Boolean,
    val walks: Boolean,
)
