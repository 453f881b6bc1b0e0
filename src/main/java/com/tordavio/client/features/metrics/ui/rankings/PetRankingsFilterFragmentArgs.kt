/*
 * Rebuilds the pet rankings filter arguments from a navigation Bundle, reading each key only when
 * it is present. A missing age stays null and a missing breed or breed group id falls back to 0,
 * which matches the constructor defaults.
 */
package com.tordavio.client.features.metrics.ui.rankings

import android.os.Bundle
import androidx.navigation.NavArgs

data class PetRankingsFilterFragmentArgs(
    val age: String? = null,
    val breedId: Int = 0,
    val breedGroupId: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetRankingsFilterFragmentArgs {
            // Points the bundle at this class's class loader before any key is read.
            bundle.classLoader = PetRankingsFilterFragmentArgs::class.java.classLoader
            val __age: String?
            __age = if (bundle.containsKey("age")) {
                bundle.getString("age")
            } else {
                null
            }
            val __breedId: Int
            __breedId = if (bundle.containsKey("breedId")) {
                bundle.getInt("breedId")
            } else {
                0
            }
            val __breedGroupId: Int
            __breedGroupId = if (bundle.containsKey("breedGroupId")) {
                bundle.getInt("breedGroupId")
            } else {
                0
            }
            return PetRankingsFilterFragmentArgs(__age, __breedId, __breedGroupId)
        }
    }
}
