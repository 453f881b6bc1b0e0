package com.tordavio.client.features.device.ui.pairingsetup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PairingGetReadyToScanFragmentDirections private constructor() {
    private data class ToPrinoTecSetup(
        val deviceFamily: String
    ) : NavDirections {
        override val actionId: Int = R.id.openPrinoTecSetupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deviceFamily", this.deviceFamily)
                return result
            }
    }

    companion object {
        fun toPrinoTecSetup(deviceFamily: String): NavDirections = ToPrinoTecSetup(deviceFamily)
    }
}
