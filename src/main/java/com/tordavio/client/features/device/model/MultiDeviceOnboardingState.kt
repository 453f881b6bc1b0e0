/*
 * Three onboarding states for setting up several devices.
 */
package com.tordavio.client.features.device.model

/**
 * Ordinals follow declaration order: CONNECTING 0, WIFI 1, ACTIVATION 2.
 */
enum class MultiDeviceOnboardingState {
    CONNECTING,
    WIFI,
    ACTIVATION,
}
