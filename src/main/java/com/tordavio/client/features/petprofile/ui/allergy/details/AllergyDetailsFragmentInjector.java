/*
 * Declares the single method a component uses to inject an AllergyDetailsFragment's members.
 */
package com.tordavio.client.features.petprofile.ui.allergy.details;

public interface AllergyDetailsFragmentInjector {
  void injectAllergyDetailsFragment(AllergyDetailsFragment fragment);
}
