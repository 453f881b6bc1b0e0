/*
 * Builds the navigation action to geofence details. It packs mode and geofenceId into a Bundle
 * under the same keys that GeofenceMapFragmentArgs.fromBundle reads back.
 */
package com.tordavio.client.features.geofence.ui.geofencemap

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

@StabilityInferred(parameters = 0)
class GeofenceMapFragmentDirections private constructor() {
    private data class OpenGeofenceDetailsFragment(
        private val mode: Int,
        private val geofenceId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.openGeofenceDetailsFragment

        /**
         * Each read of arguments builds a new Bundle from the stored fields.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("mode", this.mode)
                result.putString("geofenceId", this.geofenceId)
                return result
            }
    }

    companion object {
        /**
         * When geofenceId is omitted, a value is still written under its key, so fromBundle's
         * presence and non-null checks pass.
         */
        public fun toOpenGeofenceDetailsFragment(mode: Int,
                geofenceId: String = ""): NavDirections = OpenGeofenceDetailsFragment(mode,
                geofenceId)
    }
}
