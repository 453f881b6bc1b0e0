/*
 * Builds the map screen's navigation arguments from a Bundle in which every key is optional.
 * fromBundle takes each value that is present and otherwise falls back to the constructor's
 * defaults: -1 for both ids and an empty product string.
 */
package com.tordavio.client.features.location.ui.map

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class GarlaTorMapFragmentArgs(
    val petId: Int = -1,
    val deviceId: Int = -1,
    val productId: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarlaTorMapFragmentArgs {
            bundle.classLoader = GarlaTorMapFragmentArgs::class.java.classLoader
            val __petId : Int
            if (bundle.containsKey("petId")) {
                __petId = bundle.getInt("petId")
            } else {
                __petId = -1
            }
            val __deviceId : Int
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getInt("deviceId")
            } else {
                __deviceId = -1
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // A key that is present but maps to null throws instead of taking the default,
                // because productId is a non-null String.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __productId = ""
            }
            return GarlaTorMapFragmentArgs(__petId, __deviceId, __productId)
        }
    }
}
