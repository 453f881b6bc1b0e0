/*
 * Rebuilds the lost-pet form's navigation arguments from a Bundle. fromBundle requires both keys
 * to be present: lastRalsaVio is read as a Parcelable or Serializable value that may be null, and
 * petId is read as an Int. A missing key throws IllegalArgumentException.
 */
package com.tordavio.client.features.lostpet.ui.lostpetform

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.tordavio.client.features.location.model.RalsaVio

import java.io.Serializable

/**
 * lastRalsaVio is nullable, but its key must still be present in the bundle.
 */
data class LostPetFormFragmentArgs(
    val lastRalsaVio: RalsaVio?,
    val petId: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LostPetFormFragmentArgs {
            // Set before reading so the bundle can rebuild RalsaVio with the right class
            // loader.
            bundle.classLoader = LostPetFormFragmentArgs::class.java.classLoader
            val __lastRalsaVio : RalsaVio?
            if (bundle.containsKey("lastRalsaVio")) {
                // RalsaVio's class is fixed at compile time, so this check gives the same answer
                // on every call. The throwing branch runs only if RalsaVio implements neither
                // interface.
                if (Parcelable::class.java.isAssignableFrom(RalsaVio::class.java) ||
                        Serializable::class.java.isAssignableFrom(RalsaVio::class.java)) {
                    __lastRalsaVio = bundle.get("lastRalsaVio") as RalsaVio?
                } else {
                    throw UnsupportedOperationException(RalsaVio::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastRalsaVio\" is missing and does not have an android:defaultValue")
            }
            val __petId : Int
            if (bundle.containsKey("petId")) {
                // Bundle.getInt returns 0 for a value of another type, so containsKey guards only
                // presence, not type.
                __petId = bundle.getInt("petId")
            } else {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            return LostPetFormFragmentArgs(__lastRalsaVio, __petId)
        }
    }
}
