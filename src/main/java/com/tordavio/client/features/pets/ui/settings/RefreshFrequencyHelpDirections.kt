/*
 * Creates the single NavDirections that opens the refresh frequency help screen, passing the pet
 * species as its only argument under the petSpecies key that RefreshFrequencyHelpFragmentArgs
 * reads.
 */
package com.tordavio.client.features.pets.ui.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

@StabilityInferred(parameters = 0)
class RefreshFrequencyHelpDirections private constructor() {
    private class OpenRefreshFrequencyHelpDirections(private val petSpecies: String) : NavDirections {
        override val arguments: Bundle
            get() {
                // A new Bundle is made on each access, so the returned Bundle can be changed
                // without affecting this object.
                val bundle = Bundle()
                bundle.putString("petSpecies", this.petSpecies)
                return bundle
            }

        override val actionId: Int
            get() = R.id.openRefreshFrequencyHelpFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that = other as OpenRefreshFrequencyHelpDirections
            return petSpecies == that.petSpecies
        }

        override fun hashCode(): Int {
            // With one field the hash is just the species string's hash, matching
            // RefreshFrequencyHelpFragmentArgs for the same species.
            return petSpecies.hashCode()
        }

        override fun toString(): String {
            return "OpenRefreshFrequencyHelpFragment(" +
                    "petSpecies=$petSpecies)"
        }
    }

    companion object {
        fun openRefreshFrequencyHelp(petSpecies: String): NavDirections {
            return OpenRefreshFrequencyHelpDirections(petSpecies)
        }
    }
}
