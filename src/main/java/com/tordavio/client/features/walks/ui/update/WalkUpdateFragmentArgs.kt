/*
 * Reads the walk update screen's two required integer arguments, walkId and petId, into an
 * immutable value. It can read them from a Bundle or from a SavedStateHandle. Both readers check
 * for each key in turn and throw IllegalArgumentException as soon as one is missing, so a returned
 * instance always carries both ids.
 */
package com.tordavio.client.features.walks.ui.update

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WalkUpdateFragmentArgs(
    val walkId: Int,
    val petId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalkUpdateFragmentArgs {
            // The bundle's class loader is set before any read so that values are unpacked with
            // the loader that knows this class.
            bundle.classLoader = WalkUpdateFragmentArgs::class.java.classLoader
            val __walkId : Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // be indistinguishable from a real id of 0.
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
            return WalkUpdateFragmentArgs(__walkId, __petId)
        }

        /**
         * The view model uses this reader, and it differs from fromBundle by also rejecting a key
         * that is present but holds null.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalkUpdateFragmentArgs {
            val __walkId : Int?
            if (savedStateHandle.contains("walkId")) {
                __walkId = savedStateHandle["walkId"]
                // The handle returns a nullable value, so this null check is what lets the
                // non-null constructor accept it.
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
            return WalkUpdateFragmentArgs(__walkId, __petId)
        }
    }
}
