/*
 * Gives the allergy details view model's fully qualified class name as a string, which
 * AllergyDetailsViewModelKeyProvider uses as that view model's key.
 */
package com.tordavio.client.features.petprofile.ui.allergy.details;

public final class AllergyDetailsViewModelClass {
  public static String viewModelClassName() {
    return "com.tordavio.client.features.petprofile.ui.allergy.details.AllergyDetailsViewModel";
  }
}
