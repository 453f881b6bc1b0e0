/*
 * Rebuilds the navigation arguments for the weight history screen from either a Bundle or a
 * SavedStateHandle; both paths require the integer "prinoTecId" and throw IllegalArgumentException
 * when it is missing.
 */
package com.tordavio.client.features.metrics.ui.healthboxweighthistory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PrinoTecWeightHistoryFragmentArgs(
  public val prinoTecId: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PrinoTecWeightHistoryFragmentArgs {
      bundle.setClassLoader(PrinoTecWeightHistoryFragmentArgs::class.java.classLoader)
      val prinoTecId: Int
      if (bundle.containsKey("prinoTecId")) {
        // The containsKey check is needed because getInt returns 0 for an absent key, which would
        // look like a real id of 0.
        prinoTecId = bundle.getInt("prinoTecId")
      } else {
        throw IllegalArgumentException("Required argument \"prinoTecId\" is missing and does not have an android:defaultValue")
      }
      return PrinoTecWeightHistoryFragmentArgs(prinoTecId)
    }

    /**
     * PrinoTecWeightHistoryViewModel uses this path to read the id from its SavedStateHandle.
     */
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PrinoTecWeightHistoryFragmentArgs {
      val prinoTecId: Int?
      if (savedStateHandle.contains("prinoTecId")) {
        prinoTecId = savedStateHandle["prinoTecId"]
        // A key stored with a null value passes contains() but reads back as null, so it is
        // rejected here.
        if (prinoTecId == null) {
          throw IllegalArgumentException("Argument \"prinoTecId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prinoTecId\" is missing and does not have an android:defaultValue")
      }
      return PrinoTecWeightHistoryFragmentArgs(prinoTecId)
    }
  }
}
