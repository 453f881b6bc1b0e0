package com.tordavio.client.features.device.ui.pairingsetup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PairingOverviewFragmentDirections private constructor() {
    companion object {
        fun toPrinoTecSetup(): NavDirections = ActionOnlyNavDirections(R.id.openPrinoTecSetupFragment)
    }
}
