package com.tordavio.client.features.petprofile.ui.allergy.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class AllergyListFragmentDirections private constructor() {
    private data class ActionAllergyForm(
        val allergyId: Int,
        val allergyName: String?,
        val allergyDetail: String?,
        val petId: Int,
        val petName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionAllergyForm

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys are the names the allergy details screen reads its arguments under.
                result.putInt("id", this.allergyId)
                result.putString("name", this.allergyName)
                result.putString("details", this.allergyDetail)
                result.putInt("petId", this.petId)
                result.putString("petName", this.petName)
                return result
            }
    }

    companion object {
        fun actionAllergyForm(allergyId: Int, allergyName: String?, allergyDetail: String?, petId: Int, petName: String?): NavDirections =
            ActionAllergyForm(allergyId, allergyName, allergyDetail, petId, petName)
    }
}
