/*
 * Rebuilds the pet metrics screen arguments from a navigation Bundle: petId is required, and
 * deviceId falls back to 0.
 */
package com.tordavio.client.features.metrics.ui.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class PetMetricsFragmentArgs(
    val petId: Int,
    val deviceId: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetMetricsFragmentArgs {
            bundle.classLoader = PetMetricsFragmentArgs::class.java.classLoader
            // getInt returns 0 for a missing key, so presence is checked first to fail loudly
            // instead of silently yielding petId 0.
            if (!bundle.containsKey("petId")) {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            val petId = bundle.getInt("petId")
            // If deviceId is absent, the value becomes 0, the same as an explicit 0.
            val deviceId = if (bundle.containsKey("deviceId")) bundle.getInt("deviceId") else 0
            return PetMetricsFragmentArgs(petId, deviceId)
        }
    }
}
