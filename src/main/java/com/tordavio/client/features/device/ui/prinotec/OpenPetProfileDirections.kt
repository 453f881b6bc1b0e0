/*
 * Builds the navigation action to the pet profile details destination, carrying two flags and two
 * counters. The constructor is private, so callers use create. Its defaults repeat those of the
 * action class, so a caller passes only the values that differ. The arguments getter writes each
 * value into a fresh Bundle under a key named after its field.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class OpenPetProfileDirections private constructor() {
  private data class OpenPetProfileAction(
    val isOnBoardingFlowAndUserHasNoPets: Boolean = false,
    val preselectCat: Boolean = false,
    val currentPetNumber: Int = 1,
    val petsToCreate: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.openPetProfileDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All four values are written every time, defaults included, so the destination always
        // finds every key present.
        result.putBoolean("isOnBoardingFlowAndUserHasNoPets", this.isOnBoardingFlowAndUserHasNoPets)
        result.putBoolean("preselectCat", this.preselectCat)
        result.putInt("currentPetNumber", this.currentPetNumber)
        result.putInt("petsToCreate", this.petsToCreate)
        return result
      }

    override fun hashCode(): Int {
      // Booleans contribute 1 or 0 to the hash
      var result = if (isOnBoardingFlowAndUserHasNoPets) 1 else 0
      // The fields are combined with the usual multiply-by-31 pattern. For example, true, false,
      // 1, 1 gives 1, then 31, then 962, then 29823.
      result = 31 * result + (if (preselectCat) 1 else 0)
      result = 31 * result + currentPetNumber
      result = 31 * result + petsToCreate
      return result
    }

    override fun toString(): String {
      return "OpenPetProfileDetailsFragment(isOnBoardingFlowAndUserHasNoPets=" + isOnBoardingFlowAndUserHasNoPets +
          ", preselectCat=" + preselectCat + ", currentPetNumber=" + currentPetNumber +
          ", petsToCreate=" + petsToCreate + ")"
    }
  }

  companion object {
    fun create(
      isOnBoardingFlowAndUserHasNoPets: Boolean = false,
      preselectCat: Boolean = false,
      currentPetNumber: Int = 1,
      petsToCreate: Int = 1
    ): NavDirections = OpenPetProfileAction(isOnBoardingFlowAndUserHasNoPets, preselectCat,
        currentPetNumber, petsToCreate)
  }
}
