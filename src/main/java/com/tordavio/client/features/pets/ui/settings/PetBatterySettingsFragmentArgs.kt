/*
 * Turns the Bundle handed to the pet battery settings screen back into typed arguments and gives
 * them value equality over all four fields. fromBundle checks each required key with containsKey
 * before reading it, throws IllegalArgumentException when deviceId, petId or petSpecies is absent,
 * and lets scrollTo fall back when its key is missing. The key names match those
 * OpenPetBatterySettingsDirections writes, so a round trip through that Bundle gives an equal
 * instance.
 */
package com.tordavio.client.features.pets.ui.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
class PetBatterySettingsFragmentArgs(
    val deviceId: Int,
    val petId: Int,
    val petSpecies: String,
    private val scrollTo: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as PetBatterySettingsFragmentArgs
        return deviceId == that.deviceId &&
                petId == that.petId &&
                petSpecies == that.petSpecies &&
                scrollTo == that.scrollTo
    }

    /**
     * Combines the fields in declaration order with multiplier 31; for deviceId 1 and petId 2 the
     * running value is 31 * 1 + 2 = 33 before the two string hashes are folded in.
     */
    override fun hashCode(): Int {
        var result = deviceId
        result = 31 * result + petId
        result = 31 * result + petSpecies.hashCode()
        result = 31 * result + scrollTo.hashCode()
        return result
    }

    override fun toString(): String {
        return "PetBatterySettingsFragmentArgs(" +
                "deviceId=$deviceId, " +
                "petId=$petId, " +
                "petSpecies=$petSpecies, " +
                "scrollTo=$scrollTo)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetBatterySettingsFragmentArgs {
            bundle.setClassLoader(PetBatterySettingsFragmentArgs::class.java.classLoader)
            
            if (!bundle.containsKey("deviceId")) {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getInt yields 0 for an absent key, so the containsKey check above is what
            // keeps a missing id from quietly becoming 0.
            val deviceId = bundle.getInt("deviceId")
            
            if (!bundle.containsKey("petId")) {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            val petId = bundle.getInt("petId")
            
            if (!bundle.containsKey("petSpecies")) {
                throw IllegalArgumentException("Required argument \"petSpecies\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null passes the containsKey check and is
            // rejected here instead.
            val petSpecies = bundle.getString("petSpecies") 
                ?: throw IllegalArgumentException("Argument \"petSpecies\" is marked as non-null but was passed a null value.")
            
            // scrollTo is optional and defaults to an empty string
            val scrollTo = if (bundle.containsKey("scrollTo")) {
                // An explicit null is an error even though an absent key is allowed.
                bundle.getString("scrollTo") ?: throw IllegalArgumentException("Argument \"scrollTo\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            return PetBatterySettingsFragmentArgs(deviceId, petId, petSpecies, scrollTo)
        }
    }
}
