/*
 * Builds the navigation request that leads from the phase-one flow to geofence selection. The
 * phase number travels in the argument bundle under the key "phase".
 */
package com.tordavio.client.features.trainingmode.ui.phase1

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PhaseOneDirections {

    companion object {
        /**
         * Callers see only the NavDirections interface, and the private data class behind it stays
         * hidden.
         */
        fun openPhaseTwoSelectGeofence(phase: Int): NavDirections {
            return OpenPhaseTwoSelectGeofenceAction(phase)
        }
    }

    private data class OpenPhaseTwoSelectGeofenceAction(
        val phase: Int = 2,
    ) : NavDirections {

        override val actionId: Int get() = R.id.openPhaseTwoSelectGeofence

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changing one returned bundle does not
                // affect later reads.
                val result = Bundle()
                result.putInt("phase", this.phase)
                return result
            }

        override fun toString(): String = "OpenPhaseTwoSelectGeofence(phase=$phase)"
    }
}
