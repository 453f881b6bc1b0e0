/*
 * Builds the navigation action from the medication list to the medication details screen. It packs
 * the six values into a Bundle under the keys the destination reads. Callers reach it only through
 * the companion factory, since the outer class has a private constructor.
 */
package com.tordavio.client.features.petprofile.ui.medication.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class MedicationListFragmentDirections private constructor() {
    private data class OpenMedicationDetailsFragment(
        val id: Int,
        val name: String?,
        val details: String?,
        val date: String?,
        val petId: Int,
        val petName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.openMedicationDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing one returned
                // Bundle never affects another. Null strings are stored as null under their keys.
                val result = Bundle()
                result.putInt("id", this.id)
                result.putString("name", this.name)
                result.putString("details", this.details)
                result.putString("date", this.date)
                result.putInt("petId", this.petId)
                result.putString("petName", this.petName)
                return result
            }
    }

    companion object {
        fun actionOpenMedicationDetailsFragment(
            id: Int,
            name: String?,
            details: String?,
            date: String?,
            petId: Int,
            petName: String?
        ): NavDirections = OpenMedicationDetailsFragment(id, name, details, date, petId, petName)
    }
}
