/*
 * Rebuilds the customize-dashboard settings screen's two integer arguments from a Bundle, refusing
 * to build when either key is missing, and compares and hashes instances by both ids.
 */
package com.tordavio.client.features.pets.ui.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
class PetCustomizeDashboardSettingsFragmentArgs(
    private val deviceId: Int,
    val petId: Int
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as PetCustomizeDashboardSettingsFragmentArgs
        return deviceId == that.deviceId && petId == that.petId
    }

    override fun hashCode(): Int {
        // For deviceId 3 and petId 4 the hash is 31 * 3 + 4 = 97.
        var result = deviceId
        result = 31 * result + petId
        return result
    }

    override fun toString(): String {
        return "PetCustomizeDashboardSettingsFragmentArgs(" +
                "deviceId=$deviceId, " +
                "petId=$petId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetCustomizeDashboardSettingsFragmentArgs {
            bundle.setClassLoader(PetCustomizeDashboardSettingsFragmentArgs::class.java.classLoader)
            
            if (!bundle.containsKey("deviceId")) {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            // Read only after the key check, because getInt would return 0 for a missing key.
            val deviceId = bundle.getInt("deviceId")
            
            if (!bundle.containsKey("petId")) {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            val petId = bundle.getInt("petId")

            return PetCustomizeDashboardSettingsFragmentArgs(deviceId, petId)
        }
    }
}
