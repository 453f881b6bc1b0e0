/*
 * Holds the deviceId argument for the device settings screen, and fromBundle reads it from a
 * Bundle, rejecting bundles that lack it. Equality, hashing and the text form depend only on
 * deviceId.
 */
package com.tordavio.client.features.device.ui.settings

import android.os.Bundle
import androidx.navigation.NavArgs

class DeviceSettingsFragmentArgs(
    val deviceId: Int,
) : NavArgs {
    override fun toString(): String = "DeviceSettingsFragmentArgs" + "(deviceId=$deviceId)"

    /**
     * The hash is the id itself, so equal ids always give equal hashes, as equals requires.
     */
    override fun hashCode(): Int {
        var result = deviceId
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DeviceSettingsFragmentArgs

        if (deviceId != other.deviceId) return false

        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceSettingsFragmentArgs {
            bundle.classLoader = DeviceSettingsFragmentArgs::class.java.classLoader
            val __deviceId: Int
            // The key check is needed because Bundle.getInt returns 0 for a missing key, which
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getInt("deviceId")
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return DeviceSettingsFragmentArgs(__deviceId)
        }
    }
}
