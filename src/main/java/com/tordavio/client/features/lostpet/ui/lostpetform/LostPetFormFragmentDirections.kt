/*
 * Supplies the argument-free navigation action that opens the lost-pet share screen.
 */
package com.tordavio.client.features.lostpet.ui.lostpetform

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tordavio.wagz.R

class LostPetFormFragmentDirections private constructor() {
    companion object {
        fun getOpenShareLostPetAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.openShareLostPetFragment)
        }
    }
}
