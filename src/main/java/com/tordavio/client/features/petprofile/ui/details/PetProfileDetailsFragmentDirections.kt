package com.tordavio.client.features.petprofile.ui.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PetProfileDetailsFragmentDirections private constructor() {
    private data class OpenAllergyList(
        val petName: String?,
        val petId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.openAllergyList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("petName", this.petName)
                result.putInt("petId", this.petId)
                return result
            }
    }

    private data class OpenMedicationList(
        val petName: String?,
        val petId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.openMedicationList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("petName", this.petName)
                result.putInt("petId", this.petId)
                return result
            }
    }

    companion object {
        fun openAllergyList(petName: String?, petId: Int): NavDirections = OpenAllergyList(petName, petId)
        fun openMedicationList(petName: String?, petId: Int): NavDirections = OpenMedicationList(petName, petId)
    }
}
