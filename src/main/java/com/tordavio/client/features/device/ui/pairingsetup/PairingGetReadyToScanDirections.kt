/*
 * Offers two navigation actions: one to the devices screen with no arguments, and one to the
 * get-ready-to-scan screen that carries a device family string.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PairingGetReadyToScanDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle, so the target screen gets no
         * arguments.
         */
        fun openDevices(): NavDirections = ActionOnlyNavDirections(R.id.openDevicesFragment)

        fun openPairingGetReadyToScan(deviceFamily: String): NavDirections =
            OpenPairingGetReadyToScanFragment(deviceFamily)

        private data class OpenPairingGetReadyToScanFragment(val deviceFamily: String) : NavDirections {
            override val actionId: Int get() = R.id.openPairingGetReadyToScanFragment

            // The "deviceFamily" key is the one that PairingGetReadyToScanFragmentArgs.fromBundle
            // requires.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("deviceFamily", this.deviceFamily)
                return result
            }
        }
    }
}
