/*
 * Returns the constant fully qualified class name of the medication details view model.
 */
package com.tordavio.client.features.petprofile.ui.medication.details;

public final class MedicationDetailsViewModelName {

    public static String getViewModelClassName() {
        return "com.tordavio.client.features.petprofile.ui.medication.details.MedicationDetailsViewModel";
    }
}
