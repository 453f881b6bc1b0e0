/*
 * Builds the navigation action from the pet list to the pet details screen. The companion factory
 * wraps name, species and id in a private NavDirections with the openPetProfileDetailsFragment
 * action id.
 */
package com.tordavio.client.features.petprofile.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PetProfileListFragmentDirections private constructor() {
  private data class OpenPetProfileDetailsFragment(
    private val petName: String?,
    private val species: String?,
    private val petId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.openPetProfileDetailsFragment

    /**
     * A new Bundle is built on each read, and a null name or species is stored under its key as
     * null. These keys are the argument names the destination receives.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("petId", this.petId)
        result.putString("petName", this.petName)
        result.putString("species", this.species)
        return result
      }
  }

  companion object {
    /**
     * openPetProfileDetailsFragment action
     */
    public fun actionOpenPetProfileDetails(
      petName: String?,
      species: String?,
      petId: Int,
    ): NavDirections = OpenPetProfileDetailsFragment(petName, species, petId)
  }
}
