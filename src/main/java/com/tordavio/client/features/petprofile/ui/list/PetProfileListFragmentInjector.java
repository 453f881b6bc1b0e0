/*
 * Declares the one call that injects a PetProfileListFragment.
 */
package com.tordavio.client.features.petprofile.ui.list;

public interface PetProfileListFragmentInjector {
  void injectPetProfileListFragment(PetProfileListFragment petProfileListFragment);
}
