/*
 * Builds the navigation action that opens the geofence selection screen with a phase number as its
 * only argument. The private action class writes phase into a Bundle under the key "phase", which
 * TrainingModeSelectGeofenceFragmentArgs reads back. Equality and hash depend on phase alone, so
 * two actions with the same phase compare equal.
 */
package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class TrainingModeNavDirections private constructor() {
  private class OpenTrainingModeSelectGeofenceFragmentAction(
    val phase: Int = 2
  ) : NavDirections {
    override val actionId: Int = R.id.openTrainingModeSelectGeofenceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("phase", this.phase)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenTrainingModeSelectGeofenceFragmentAction) return false

      if (phase != other.phase) return false

      return true
    }

    override fun hashCode(): Int {
      var result = phase
      return result
    }

    override fun toString(): String =
        "OpenTrainingModeSelectGeofenceFragment(phase=$phase)"
  }

  companion object {
    /**
     * Callers get only the NavDirections interface, never the private class.
     */
    fun actionToOpenGeofence(phase: Int): NavDirections =
        OpenTrainingModeSelectGeofenceFragmentAction(phase)
  }
}
