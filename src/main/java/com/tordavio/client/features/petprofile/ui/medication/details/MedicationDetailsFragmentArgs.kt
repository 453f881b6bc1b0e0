/*
 * Rebuilds the six arguments of the medication details screen from a Bundle or a SavedStateHandle,
 * so both sources yield the same value object. Each factory checks the keys in the same order and
 * throws IllegalArgumentException at the first missing one. Only petName has a fallback, "Pet",
 * used when its key is absent. The key strings must match those written by
 * MedicationDetailsFragmentDirections.
 */
package com.tordavio.client.features.petprofile.ui.medication.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * id and petId are non-null Int, while the four strings may be null. A key that is present but
 * holds null keeps null rather than taking a default.
 */
data class MedicationDetailsFragmentArgs(
  val id: Int,
  val name: String?,
  val details: String?,
  val date: String?,
  val petId: Int,
  val petName: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MedicationDetailsFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its values with this
      // app's classes.
      bundle.setClassLoader(MedicationDetailsFragmentArgs::class.java.classLoader)
      val __id : Int
      // Presence is tested first because getInt returns 0 for a missing key, which could not be
      // told apart from a real id of 0.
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
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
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
        // Example: a bundle with id, name, details, date and petId but no petName yields "Pet". A
        // bundle that holds petName as null yields null.
        __petName = "Pet"
      }
      return MedicationDetailsFragmentArgs(__id, __name, __details, __date, __petId, __petName)
    }

    /**
     * Values arrive here as nullable objects, so the Int arguments need a null check after their
     * key is found.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MedicationDetailsFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // The String arguments accept null as is, but a null id cannot fill the non-null field and
        // is rejected.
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
      val __date : String?
      if (savedStateHandle.contains("date")) {
        __date = savedStateHandle["date"]
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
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
      } else {
        __petName = "Pet"
      }
      return MedicationDetailsFragmentArgs(__id, __name, __details, __date, __petId, __petName)
    }
  }
}
