/*
 * Holds the three navigation arguments the share-walk destination needs and rebuilds them from
 * either a Bundle or a SavedStateHandle. Both factories read the keys in the same order (walkId,
 * petId, petName). Each throws IllegalArgumentException at the first key that is missing or holds
 * null, so an object is built only when all three values are present. The string keys must match
 * exactly those written by the sender of these arguments.
 */
package com.tordavio.client.features.walks.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * A data class, so equality and hashCode compare all three values, and petName is a non-null
 * String.
 */
data class AltaFenFragmentArgs(
    val walkId: Int,
    val petId: Int,
    val petName: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AltaFenFragmentArgs {
            // Points the bundle at this class's loader before any value is read out of it.
            bundle.setClassLoader(AltaFenFragmentArgs::class.java.classLoader)
            val __walkId : Int
            // The containsKey check is what makes walkId required, because getInt returns 0 for an
            // absent key and so could not reveal that the key is missing.
            if (bundle.containsKey("walkId")) {
                __walkId = bundle.getInt("walkId")
            } else {
                throw IllegalArgumentException("Required argument \"walkId\" is missing and does not have an android:defaultValue")
            }
            val __petId : Int
            if (bundle.containsKey("petId")) {
                __petId = bundle.getInt("petId")
            } else {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            val __petName : String?
            if (bundle.containsKey("petName")) {
                __petName = bundle.getString("petName")
                // getString returns null both for an absent key and for a key stored with null, so
                // this branch catches only the second case, since presence was already checked.
                if (__petName == null) {
                    throw IllegalArgumentException("Argument \"petName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"petName\" is missing and does not have an android:defaultValue")
            }
            return AltaFenFragmentArgs(__walkId, __petId, __petName)
        }

        /**
         * Unlike the Bundle path, ints are read here as nullable boxed values, so a key that is
         * present but mapped to null is rejected with its own message.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AltaFenFragmentArgs {
            val __walkId : Int?
            if (savedStateHandle.contains("walkId")) {
                // The indexed get reads the stored value as Int?, and a null there cannot become
                // an Int field, so it throws below.
                __walkId = savedStateHandle["walkId"]
                if (__walkId == null) {
                    throw IllegalArgumentException("Argument \"walkId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walkId\" is missing and does not have an android:defaultValue")
            }
            val __petId : Int?
            if (savedStateHandle.contains("petId")) {
                __petId = savedStateHandle["petId"]
                if (__petId == null) {
                    throw IllegalArgumentException("Argument \"petId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"petId\" is missing and does not have an android:defaultValue")
            }
            val __petName : String?
            if (savedStateHandle.contains("petName")) {
                __petName = savedStateHandle["petName"]
                if (__petName == null) {
                    throw IllegalArgumentException("Argument \"petName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"petName\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, the nullable locals are smart-cast to non-null types, which
            // is what lets them pass to the constructor.
            return AltaFenFragmentArgs(__walkId, __petId, __petName)
        }
    }
}
