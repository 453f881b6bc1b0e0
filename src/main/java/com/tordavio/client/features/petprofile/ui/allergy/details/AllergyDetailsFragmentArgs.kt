/*
 * Holds the five navigation arguments of the allergy details screen and rebuilds them from either
 * a Bundle or a SavedStateHandle. Both factories check the keys in the same order. id, name,
 * details and petId must be present or an IllegalArgumentException is thrown, while petName falls
 * back to "Pet" when its key is absent. The handle path also rejects a stored null for the two
 * integer keys.
 */
package com.tordavio.client.features.petprofile.ui.allergy.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * A key that is present but holds null still yields null for name, details or petName; only a
 * missing petName key gets the "Pet" default.
 */
data class AllergyDetailsFragmentArgs(
  val id: Int,
  val name: String?,
  val details: String?,
  val petId: Int,
  val petName: String? = "Pet"
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllergyDetailsFragmentArgs {
      // The loader is set before any value is read, so the bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = AllergyDetailsFragmentArgs::class.java.classLoader
      val __id : Int
      // containsKey is checked first because getInt returns 0 for a missing key, which would
      // otherwise hide an absent id.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __details : String?
      if (bundle.containsKey("details")) {
        __details = bundle.getString("details")
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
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
      } else {
        __petName = "Pet"
      }
      return AllergyDetailsFragmentArgs(__id, __name, __details, __petId, 
          __petName)
    }

    /**
     * AllergyDetailsViewModel builds its arguments through this method; each value is read with
     * the generic get and typed as Int? or String?.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AllergyDetailsFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // contains can be true while the stored value is null, so integer keys need this extra
        // check that the Bundle path does not.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __details : String?
      if (savedStateHandle.contains("details")) {
        __details = savedStateHandle["details"]
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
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
      // petName is the only optional argument, with the same fallback as fromBundle.
      val __petName : String?
      if (savedStateHandle.contains("petName")) {
        __petName = savedStateHandle["petName"]
      } else {
        __petName = "Pet"
      }
      return AllergyDetailsFragmentArgs(__id, __name, __details, __petId, 
          __petName)
    }
  }
}
