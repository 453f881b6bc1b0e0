/*
 * Reads the geofence details screen's arguments from a navigation bundle: mode is required, and
 * geofenceId falls back to an empty string when the key is absent.
 */
package com.tordavio.client.features.geofence.ui.addeditgeofence

import android.os.Bundle
import androidx.navigation.NavArgs

data class GeofenceDetailsFragmentArgs(
  val mode: Int,
  val geofenceId: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GeofenceDetailsFragmentArgs {
      // Set before any value is read, so the bundle unparcels with this class's loader.
      bundle.classLoader = GeofenceDetailsFragmentArgs::class.java.classLoader
      val __mode : Int
      if (bundle.containsKey("mode")) {
        __mode = bundle.getInt("mode")
      } else {
        // With no default for mode, a bundle without it fails fast instead of yielding zero.
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      val __geofenceId : String?
      if (bundle.containsKey("geofenceId")) {
        __geofenceId = bundle.getString("geofenceId")
        // A key that is present but holds null is rejected, while an absent key gets the empty
        // default below.
        if (__geofenceId == null) {
          throw IllegalArgumentException("Argument \"geofenceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __geofenceId = ""
      }
      return GeofenceDetailsFragmentArgs(__mode, __geofenceId)
    }
  }
}
