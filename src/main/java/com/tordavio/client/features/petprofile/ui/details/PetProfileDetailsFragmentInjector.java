/*
 * Declares the single injection call for a PetProfileDetailsFragment.
 */
package com.tordavio.client.features.petprofile.ui.details;

public interface PetProfileDetailsFragmentInjector {
  void injectPetProfileDetailsFragment(PetProfileDetailsFragment petProfileDetailsFragment);
}
