/*
 * Holds the two arguments the geofence map screen needs and rebuilds them from a Bundle, failing
 * fast if either is absent.
 */
package com.tordavio.client.features.geofence.ui.geofencemap

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class GeofenceMapFragmentArgs(
    val mode: Int,
    val geofenceId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeofenceMapFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(GeofenceMapFragmentArgs::class.java.classLoader)
            val __mode : Int
            if (bundle.containsKey("mode")) {
                __mode = bundle.getInt("mode")
            } else {
                // A missing mode throws rather than falling back to a default.
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            val __geofenceId : String?
            if (bundle.containsKey("geofenceId")) {
                __geofenceId = bundle.getString("geofenceId")
                // The key can be present but hold null, and that case also throws, so geofenceId
                // is never null.
                requireNotNull(__geofenceId) { "Argument \"geofenceId\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"geofenceId\" is missing and does not have an android:defaultValue")
            }
            return GeofenceMapFragmentArgs(__mode, __geofenceId)
        }
    }
}
