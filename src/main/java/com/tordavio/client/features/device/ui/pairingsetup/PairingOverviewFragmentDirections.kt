package com.tordavio.client.features.device.ui.pairingsetup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PairingOverviewFragmentDirections private constructor() {
    private data class ToTagzSetup(
        val deviceFamily: String
    ) : NavDirections {
        override val actionId: Int = R.id.openTagzSetupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deviceFamily", this.deviceFamily)
                return result
            }
    }

    companion object {
        fun toTagzSetup(deviceFamily: String): NavDirections = ToTagzSetup(deviceFamily)
        fun toPrinoTecSetup(): NavDirections = ActionOnlyNavDirections(R.id.openPrinoTecSetupFragment)
    }
}
