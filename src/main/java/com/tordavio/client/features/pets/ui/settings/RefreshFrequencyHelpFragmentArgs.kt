/*
 * Reads the refresh frequency help screen's single species argument back from a Bundle and gives
 * it value equality based on that string.
 */
package com.tordavio.client.features.pets.ui.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
class RefreshFrequencyHelpFragmentArgs(val petSpecies: String) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as RefreshFrequencyHelpFragmentArgs
        return this.petSpecies == that.petSpecies
    }

    override fun hashCode(): Int {
        return this.petSpecies.hashCode()
    }

    override fun toString(): String {
        // Prints the species as-is, so a species of "dog" gives
        // RefreshFrequencyHelpFragmentArgs(petSpecies=dog).
        return "RefreshFrequencyHelpFragmentArgs(petSpecies=" + this.petSpecies + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefreshFrequencyHelpFragmentArgs {
            bundle.setClassLoader(RefreshFrequencyHelpFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null fail with different messages: this check
            // catches the first, the elvis below the second.
            if (!bundle.containsKey("petSpecies")) {
                throw IllegalArgumentException("Required argument \"petSpecies\" is missing and does not have an android:defaultValue")
            }
            val petSpecies = bundle.getString("petSpecies")
                ?: throw IllegalArgumentException("Argument \"petSpecies\" is marked as non-null but was passed a null value.")
            return RefreshFrequencyHelpFragmentArgs(petSpecies)
        }
    }
}
