/*
 * Rebuilds the bottom sheet's navigation argument from a Bundle, requiring a non-null "petSpecies"
 * string and failing fast otherwise.
 */
package com.tordavio.client.features.metrics.ui.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class HealthAndHappinessInfoBottomSheetFragmentArgs(
  val petSpecies: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthAndHappinessInfoBottomSheetFragmentArgs {
      // Sets the bundle's class loader to this class's own loader before any value is read from
      // it.
      bundle.classLoader = HealthAndHappinessInfoBottomSheetFragmentArgs::class.java.classLoader
      val __petSpecies : String?
      if (bundle.containsKey("petSpecies")) {
        __petSpecies = bundle.getString("petSpecies")
        if (__petSpecies == null) {
          throw IllegalArgumentException("Argument \"petSpecies\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key mapped to null both throw IllegalArgumentException, and no
        // default value is substituted.
        throw IllegalArgumentException("Required argument \"petSpecies\" is missing and does not have an android:defaultValue")
      }
      return HealthAndHappinessInfoBottomSheetFragmentArgs(__petSpecies)
    }
  }
}
