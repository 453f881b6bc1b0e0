/*
 * Builds the list screen's arguments from either a Bundle or a SavedStateHandle, using nearly the
 * same rules for both. petId falls back to -1 when its key is absent. The petName key is required,
 * but its value may be null. The ViewModel reads its arguments through the SavedStateHandle path,
 * and the fragment's navArgs delegate reads from its arguments bundle.
 */
package com.tordavio.client.features.petprofile.ui.allergy.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllergyListFragmentArgs(
    val petName: String?,
    val petId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllergyListFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = AllergyListFragmentArgs::class.java.classLoader
            val __petId : Int
            if (bundle.containsKey("petId")) {
                __petId = bundle.getInt("petId")
            } else {
                // For example, a bundle with only petName set yields petId -1.
                __petId = -1 as Int
            }
            // Only the presence of the key is checked. A bundle that maps petName to null passes
            // this check and yields petName null.
            if (!bundle.containsKey("petName")) {
                throw IllegalArgumentException("Required argument \"petName\" is missing and does not have an android:defaultValue")
            }
            val __petName : String? = bundle.getString("petName")
            return AllergyListFragmentArgs(__petName, __petId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllergyListFragmentArgs
                    {
                        val __petId : Int
                        if (savedStateHandle.contains("petId")) {
                            val __storedPetId = savedStateHandle.get<Int?>("petId")
                            // Unlike the Bundle path, a petId key that is present but holds null
                            // throws here instead of falling back to -1.
                            if (__storedPetId == null) {
                                throw IllegalArgumentException("Argument \"petId\" of type integer does not support null values")
                            }
                            __petId = __storedPetId
                        } else {
                            __petId = -1 as Int
                        }
                        if (!savedStateHandle.contains("petName")) {
                            throw
                            IllegalArgumentException("Required argument \"petName\" is missing and does not have an android:defaultValue")
                        }
                        val __petName = savedStateHandle.get<String?>("petName")
                        return AllergyListFragmentArgs(__petName, __petId)
                    }
    }
}
