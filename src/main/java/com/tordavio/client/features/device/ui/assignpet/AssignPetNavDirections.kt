/*
 * Supplies argument-free navigation directions, carrying only an action id, for leaving pet
 * assignment for the devices screen or a pet's profile details.
 */
package com.tordavio.client.features.device.ui.assignpet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class AssignPetNavDirections {
    companion object {
        fun openDevicesDirections(): NavDirections {
            return ActionOnlyNavDirections(actionId = R.id.openDevicesFragment)
        }

        fun openPetProfileDetailsDirections(): NavDirections {
            return ActionOnlyNavDirections(actionId = R.id.openPetProfileDetailsFragment)
        }
    }
}
