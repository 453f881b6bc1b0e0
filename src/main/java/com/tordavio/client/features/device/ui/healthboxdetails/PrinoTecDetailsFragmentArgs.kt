/*
 * Rebuilds the single required integer deviceId navigation argument for the PrinoTec details
 * screen, either from a Bundle or from a SavedStateHandle. Both paths throw
 * IllegalArgumentException when the key is absent, so callers get a value or an exception and
 * never a default.
 */
package com.tordavio.client.features.device.ui.healthboxdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrinoTecDetailsFragmentArgs(
    val deviceId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrinoTecDetailsFragmentArgs {
            bundle.setClassLoader(PrinoTecDetailsFragmentArgs::class.java.classLoader)
            val __deviceId : Int
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getInt("deviceId")
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return PrinoTecDetailsFragmentArgs(__deviceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PrinoTecDetailsFragmentArgs {
            val __deviceId : Int?
            if (savedStateHandle.contains("deviceId")) {
                __deviceId = savedStateHandle["deviceId"]
                // A key that is present but holds null is rejected as well, because the Int
                // argument cannot be null; the Bundle path needs no such check since getInt
                // returns a primitive.
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return PrinoTecDetailsFragmentArgs(__deviceId)
        }
    }
}
