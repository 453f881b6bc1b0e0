/*
 * Holds the walk id, pet id and pet name passed to the walk share screen, as a NavArgs data class
 * that can be rebuilt from a navigation Bundle.
 */
package com.tordavio.client.features.walks.ui.share

import android.os.Bundle

import androidx.navigation.NavArgs

data class WalkShareArgs(
    val walkId: Int,
    val petId: Int,
    val petName: String
) : NavArgs {

    override fun toString(): String =
        "WalkShareFragmentArgs(walkId=$walkId, petId=$petId, petName=$petName)"

    companion object {
        // Reads the navigation arguments; every argument is required
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalkShareArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(WalkShareArgs::class.java.classLoader)
            if (!bundle.containsKey("walkId")) {
                throw IllegalArgumentException("Required argument \"walkId\" is missing and does not have an android:defaultValue")
            }
            // getInt gives 0 for an absent key, so the containsKey check above is what tells a
            // missing id from a real zero.
            val walkId = bundle.getInt("walkId")
            if (!bundle.containsKey("petId")) {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            val petId = bundle.getInt("petId")
            if (!bundle.containsKey("petName")) {
                throw IllegalArgumentException("Required argument \"petName\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but maps to null still fails here, so petName is never null in
            // the result.
            val petName = bundle.getString("petName")
                ?: throw IllegalArgumentException("Argument \"petName\" is marked as non-null but was passed a null value.")
            return WalkShareArgs(walkId, petId, petName)
        }
    }
}
