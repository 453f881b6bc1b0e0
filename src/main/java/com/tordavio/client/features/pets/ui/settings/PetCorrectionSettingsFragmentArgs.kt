/*
 * Holds the device and pet ids a correction-settings screen needs and rebuilds them from a
 * navigation Bundle, failing fast if either id is absent.
 */
package com.tordavio.client.features.pets.ui.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class PetCorrectionSettingsFragmentArgs(
    val deviceId: Int,
    val petId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetCorrectionSettingsFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(PetCorrectionSettingsFragmentArgs::class.java.classLoader)
            val __deviceId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // be a plausible-looking id.
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getInt("deviceId")
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val __petId : Int
            if (bundle.containsKey("petId")) {
                __petId = bundle.getInt("petId")
            } else {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            return PetCorrectionSettingsFragmentArgs(__deviceId, __petId)
        }
    }
}
