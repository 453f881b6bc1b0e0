/*
 * Builds the history screen's navigation arguments from a Bundle, where the Int under "petId" is
 * required and wrapped in the data class.
 */
package com.tordavio.client.features.location.ui.history

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class PetLocateHistoryFragmentArgs(
    val petId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetLocateHistoryFragmentArgs {
            bundle.classLoader = PetLocateHistoryFragmentArgs::class.java.classLoader
            val __petId : Int
            // containsKey is checked first because getInt gives 0 for an absent key, which could
            // not be told apart from a real id.
            if (bundle.containsKey("petId")) {
                __petId = bundle.getInt("petId")
            } else {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            return PetLocateHistoryFragmentArgs(__petId)
        }
    }
}
