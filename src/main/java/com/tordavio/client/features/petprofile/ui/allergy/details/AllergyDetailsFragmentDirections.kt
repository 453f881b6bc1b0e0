/*
 * Builds the NavDirections for the openNewAllergyDetailsFragment action, packing the same five
 * values under the keys that AllergyDetailsFragmentArgs reads back.
 */
package com.tordavio.client.features.petprofile.ui.allergy.details

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tordavio.wagz.R

class AllergyDetailsFragmentDirections private constructor() {
  private data class OpenNewAllergyDetailsFragment(
    val id: Int,
    val name: String?,
    val details: String?,
    val petId: Int,
    val petName: String? = "Pet"
  ) : NavDirections {
    override val actionId: Int = R.id.openNewAllergyDetailsFragment

    /**
     * A new Bundle is built on each read, and every key is written even when its string is null,
     * so the receiver's missing-key defaults never apply on this path.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("name", this.name)
        result.putString("details", this.details)
        result.putInt("petId", this.petId)
        result.putString("petName", this.petName)
        return result
      }
  }

  companion object {
    fun openNewAllergyDetailsFragment(
      id: Int,
      name: String?,
      details: String?,
      petId: Int,
      petName: String? = "Pet"
    ): NavDirections = OpenNewAllergyDetailsFragment(id, name, details, petId, petName)
  }
}
