/*
 * Reads the required integer prinoTecId navigation argument either from an argument Bundle or from
 * a SavedStateHandle, and throws IllegalArgumentException when the key is absent or holds null.
 */
package com.tordavio.client.features.metrics.ui.healthboxvisitshistory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrinoTecMeldaTixFragmentArgs(
    val prinoTecId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrinoTecMeldaTixFragmentArgs {
            // The class loader is set before any read so that unparcelling the bundle resolves
            // this app's classes.
            bundle.setClassLoader(PrinoTecMeldaTixFragmentArgs::class.java.classLoader)
            val prinoTecId: Int
            // Presence is checked explicitly because getInt returns 0 for a missing key, which
            // would look the same as a real id of 0.
            if (bundle.containsKey("prinoTecId")) {
                prinoTecId = bundle.getInt("prinoTecId")
            } else {
                throw IllegalArgumentException("Required argument \"prinoTecId\" is missing and does not have an android:defaultValue")
            }
            return PrinoTecMeldaTixFragmentArgs(prinoTecId)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrinoTecMeldaTixFragmentArgs {
            val prinoTecId: Int?
            if (savedStateHandle.contains("prinoTecId")) {
                prinoTecId = savedStateHandle["prinoTecId"]
                // The handle can store null under a present key, so a null is rejected here rather
                // than passed on to the non-null Int field.
                if (prinoTecId == null) {
                    throw IllegalArgumentException("Argument \"prinoTecId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prinoTecId\" is missing and does not have an android:defaultValue")
            }
            return PrinoTecMeldaTixFragmentArgs(prinoTecId)
        }
    }
}
