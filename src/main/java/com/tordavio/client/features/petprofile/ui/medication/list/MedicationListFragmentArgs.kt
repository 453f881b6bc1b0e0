/*
 * Rebuilds the medication list screen's navigation arguments from either a Bundle or a
 * SavedStateHandle. Both paths apply the same rules: petId falls back to -1 when its key is
 * absent, and petName must be present as a key but may map to null.
 */
package com.tordavio.client.features.petprofile.ui.medication.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MedicationListFragmentArgs(
    val petName: String?,
    val petId: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedicationListFragmentArgs {
            bundle.classLoader = MedicationListFragmentArgs::class.java.classLoader
            val __petId : Int
            if (bundle.containsKey("petId")) {
                __petId = bundle.getInt("petId")
            } else {
                __petId = -1
            }
            // The key must exist even though its value may be null, so a missing key throws
            // IllegalArgumentException instead of yielding a null name.
            if (!bundle.containsKey("petName")) {
                throw IllegalArgumentException("Required argument \"petName\" is missing and does not have an android:defaultValue")
            }
            val __petName : String?
            __petName = bundle.getString("petName")
            return MedicationListFragmentArgs(__petName, __petId)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MedicationListFragmentArgs {
            val __petId : Int?
            if (savedStateHandle.contains("petId")) {
                __petId = savedStateHandle["petId"]
                // A present key holding null is rejected because the Int field cannot carry null.
                // Only a wholly absent key gets the -1 default.
                if (__petId == null) {
                    throw IllegalArgumentException("Argument \"petId\" of type integer does not support null values")
                }
            } else {
                __petId = -1
            }
            if (!savedStateHandle.contains("petName")) {
                throw IllegalArgumentException("Required argument \"petName\" is missing and does not have an android:defaultValue")
            }
            val __petName : String?
            __petName = savedStateHandle["petName"]
            return MedicationListFragmentArgs(__petName, __petId)
        }
    }
}
