/*
 * Holds the arguments for the pet settings list and rebuilds them from a Bundle. petId, deviceId
 * and petSpecies are required, and a missing key throws IllegalArgumentException. petSpecies also
 * throws when its key is present but holds null. scrollTo is optional and may be null.
 */
package com.tordavio.client.features.pets.ui.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class PetSettingsListFragmentArgs(
    val petId: Int,
    val deviceId: Int,
    val petSpecies: String,
    val scrollTo: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetSettingsListFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel its values with
            // this app's classes.
            bundle.setClassLoader(PetSettingsListFragmentArgs::class.java.classLoader)
            val __petId : Int
            if (bundle.containsKey("petId")) {
                __petId = bundle.getInt("petId")
            } else {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            val __deviceId : Int
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getInt("deviceId")
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val __petSpecies : String?
            if (bundle.containsKey("petSpecies")) {
                __petSpecies = bundle.getString("petSpecies")
                // getString yields null when the key maps to null, so this check keeps the
                // non-null contract of petSpecies.
                if (__petSpecies == null) {
                    throw IllegalArgumentException("Argument \"petSpecies\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"petSpecies\" is missing and does not have an android:defaultValue")
            }
            val __scrollTo : String?
            if (bundle.containsKey("scrollTo")) {
                __scrollTo = bundle.getString("scrollTo")
            } else {
                // An absent key gives an empty string, while a key present with a null value
                // passes null through, so callers see two distinct "no section" values.
                __scrollTo = ""
            }
            return PetSettingsListFragmentArgs(__petId, __deviceId, __petSpecies, __scrollTo)
        }
    }
}
