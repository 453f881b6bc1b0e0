/*
 * Builds the NavDirections for the navigation actions that leave the pet metrics detail screen.
 * Each public companion factory wraps its arguments in a private data class. That class pairs a
 * generated action id with a Bundle. Callers hand the returned object to a NavController, which
 * reads actionId and arguments. The argument keys are fixed string literals, so renaming one
 * changes what the destination receives.
 */
package com.tordavio.client.features.metrics.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PetMetricsDirectionsHolder {
    companion object {
        fun openRankingsFilter(age: String?, breedId: Int, breedGroupId: Int): NavDirections {
            return OpenPetRankingsFilterFragment(age, breedId, breedGroupId)
        }

        fun openCompanionTimeInfo(isACat: Boolean): NavDirections {
            return OpenCompanionTimeInfoFragment(isACat)
        }

        fun openHealthAndHappinessInfo(petSpecies: String): NavDirections {
            return OpenHealthAndHappinessInfoFragment(petSpecies)
        }

        fun openPrinoTecWeightHistory(prinoTecId: Int): NavDirections {
            return OpenPrinoTecWeightHistoryFragment(prinoTecId)
        }

        fun openPrinoTecMeldaTix(prinoTecId: Int): NavDirections {
            return OpenPrinoTecMeldaTixFragment(prinoTecId)
        }
    }

    /**
     * openRankingsFilter always passes all three values, so these defaults only matter for direct
     * construction. As a data class, two directions with equal arguments compare equal.
     */
    private data class OpenPetRankingsFilterFragment(
        private val age: String? = null,
        private val breedId: Int = 0,
        private val breedGroupId: Int = 0
    ) : NavDirections {
        override val actionId = R.id.openPetRankingsFilterFragment
        /**
         * arguments is a getter, so every read builds a fresh Bundle instead of holding one. A
         * null age is stored as a null string under "age" rather than being left out.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("age", age)
                putInt("breedId", breedId)
                putInt("breedGroupId", breedGroupId)
            }
    }

    /**
     * The flag travels as a Boolean under "isACat", for example true for a cat.
     */
    private data class OpenCompanionTimeInfoFragment(private val isACat: Boolean) : NavDirections {
        override val actionId = R.id.openCompanionTimeInfoFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isACat", isACat)
            }
    }

    private data class OpenHealthAndHappinessInfoFragment(private val petSpecies: String) :
        NavDirections {
        override val actionId = R.id.openHealthAndHappinessInfoFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("petSpecies", petSpecies)
            }
    }

    private data class OpenPrinoTecWeightHistoryFragment(private val prinoTecId: Int) :
        NavDirections {
        override val actionId = R.id.openPrinoTecWeightHistoryFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("prinoTecId", prinoTecId)
            }
    }

    /**
     * This uses the same "prinoTecId" key as the weight history direction, and only actionId
     * differs between them.
     */
    private data class OpenPrinoTecMeldaTixFragment(private val prinoTecId: Int) :
        NavDirections {
        override val actionId = R.id.openPrinoTecMeldaTixFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("prinoTecId", prinoTecId)
            }
    }
}
