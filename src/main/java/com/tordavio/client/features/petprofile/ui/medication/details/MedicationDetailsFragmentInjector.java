/*
 * Declares the one call that injects a MedicationDetailsFragment.
 */
package com.tordavio.client.features.petprofile.ui.medication.details;

public interface MedicationDetailsFragmentInjector {
  void injectMedicationDetailsFragment(MedicationDetailsFragment medicationDetailsFragment);
}
