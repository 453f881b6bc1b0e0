/*
 * Turns the Bundle given to the pairing overview screen into a typed device family. It throws
 * instead of returning when the argument is missing or null.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.os.Bundle
import androidx.navigation.NavArgs

data class PairingOverviewFragmentArgs(val deviceFamily: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairingOverviewFragmentArgs {
            // The Bundle's class loader is set before reading, so any unparcelling uses this
            // class's loader.
            bundle.classLoader = PairingOverviewFragmentArgs::class.java.classLoader
            val __deviceFamily : String?
            if (bundle.containsKey("deviceFamily")) {
                __deviceFamily = bundle.getString("deviceFamily")
                if (__deviceFamily == null) {
                    throw IllegalArgumentException("Argument \"deviceFamily\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceFamily\" is missing and does not have an android:defaultValue")
            }
            // Only a non-null string reaches this line.
            return PairingOverviewFragmentArgs(__deviceFamily)
        }
    }
}
