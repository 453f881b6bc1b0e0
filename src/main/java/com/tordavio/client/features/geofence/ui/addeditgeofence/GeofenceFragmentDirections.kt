/*
 * Builds the navigation actions leaving the geofence screen, one carrying no arguments and one
 * packing mode and geofenceId into a bundle.
 */
package com.tordavio.client.features.geofence.ui.addeditgeofence

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class GeofenceFragmentDirections private constructor() {
  private data class OpenGeofenceMapFragment(
    val mode: Int,
    val geofenceId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.openGeofenceMapFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("mode", this.mode)
        // geofenceId is always written, even when it is the empty default, so the receiver sees
        // the key present.
        result.putString("geofenceId", this.geofenceId)
        return result
      }
  }

  companion object {
    /**
     * This action passes no arguments to the dialog.
     */
    fun openAlertsOnlyFeatureDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.openAlertsOnlyFeatureDialog)

    fun openGeofenceMap(mode: Int, geofenceId: String = ""): NavDirections =
        OpenGeofenceMapFragment(mode, geofenceId)
  }
}
