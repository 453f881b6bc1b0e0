/*
 * Reads the geofence screen's phase argument back from a navigation Bundle. When the "phase" key
 * is absent it falls back to 2, the same default used by the constructor and by the action that
 * writes the key.
 */
package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrainingModeSelectGeofenceFragmentArgs(
  val phase: Int = 2
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrainingModeSelectGeofenceFragmentArgs {
      bundle.setClassLoader(TrainingModeSelectGeofenceFragmentArgs::class.java.classLoader)
      val __phase : Int
      // The containsKey check is needed because getInt returns 0, not 2, for a missing key.
      if (bundle.containsKey("phase")) {
        __phase = bundle.getInt("phase")
      } else {
        __phase = 2
      }
      return TrainingModeSelectGeofenceFragmentArgs(__phase)
    }
  }
}
