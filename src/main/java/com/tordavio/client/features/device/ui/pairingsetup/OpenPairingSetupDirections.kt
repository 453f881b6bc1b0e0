/*
 * Builds the navigation action to the pairing setup screen, carrying the device family as its only
 * argument.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class OpenPairingSetupDirections private constructor() {
    companion object {
        fun openPairingSetup(deviceFamily: String): NavDirections = OpenPairingSetupFragment(deviceFamily)

        private data class OpenPairingSetupFragment(val deviceFamily: String) : NavDirections {
            override val actionId: Int get() = R.id.openPairingSetupFragment

            // Builds a new Bundle on every read. Its "deviceFamily" key matches the key the
            // FragmentArgs classes in this package require.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("deviceFamily", this.deviceFamily)
                return result
            }
        }
    }
}
