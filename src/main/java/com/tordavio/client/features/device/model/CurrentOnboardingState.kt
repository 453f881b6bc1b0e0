/*
 * Pairs a Bluetooth device with its onboarding state in one immutable value.
 */
package com.tordavio.client.features.device.model

import android.bluetooth.BluetoothDevice

data class CurrentOnboardingState(
    val device: BluetoothDevice,
    val state: MultiDeviceOnboardingState,
)
