/*
 * Builds the action that opens the medication details screen, packing its six arguments into a
 * Bundle under the keys that MedicationDetailsFragmentArgs reads back. The constructor is private,
 * so instances come only from the companion factory.
 */
package com.tordavio.client.features.petprofile.ui.medication.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

public class MedicationDetailsFragmentDirections private constructor() {
  private data class OpenNewMedicationDetailsFragment(
    public val id: Int,
    public val name: String?,
    public val details: String?,
    public val date: String?,
    public val petId: Int,
    public val petName: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.openNewMedicationDetailsFragment

    /**
     * A fresh Bundle is built on every read, and it always holds all six keys, null strings
     * included. Because petName is always present, the reading side never falls back to "Pet".
     */
    public override val arguments: Bundle
      get() {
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

  public companion object {
    public fun openNewMedicationDetailsFragment(
      id: Int,
      name: String?,
      details: String?,
      date: String?,
      petId: Int,
      petName: String?
    ): NavDirections = OpenNewMedicationDetailsFragment(id, name, details, date, petId, petName)
  }
}
