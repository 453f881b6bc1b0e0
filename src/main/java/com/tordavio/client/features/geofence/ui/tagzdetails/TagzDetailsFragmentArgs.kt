/*
 * Carries the tag details screen's navigation argument and rebuilds it from a Bundle; fromBundle
 * needs an int under "deviceId" or it throws.
 */
package com.tordavio.client.features.geofence.ui.tagzdetails

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class TagzDetailsFragmentArgs(
    val deviceId: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
            TagzDetailsFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(TagzDetailsFragmentArgs::class.java.classLoader)
            val __deviceId : Int
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getInt("deviceId")
            } else {
                // No default exists, so a bundle without the key fails here rather than yielding a
                // zero id.
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return TagzDetailsFragmentArgs(__deviceId)
        }
    }
}
