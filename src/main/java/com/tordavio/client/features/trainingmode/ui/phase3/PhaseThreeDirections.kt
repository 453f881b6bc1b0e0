/*
 * Builds the navigation action that opens the phase four geofence selection screen and puts the
 * requested phase number in its arguments under the key "phase".
 */
package com.tordavio.client.features.trainingmode.ui.phase3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PhaseThreeDirections {
    companion object {
        fun actionFor(phase: Int): NavDirections = OpenPhaseFourSelectGeofence(phase)
    }

    private data class OpenPhaseFourSelectGeofence(val phase: Int = 2) : NavDirections {
        override val actionId: Int = R.id.openPhaseFourSelectGeofence

        override val arguments: Bundle
            get() {
                // A new bundle is built on each read.
                val result = Bundle()
                result.putInt("phase", this.phase)
                return result
            }
    }
}
