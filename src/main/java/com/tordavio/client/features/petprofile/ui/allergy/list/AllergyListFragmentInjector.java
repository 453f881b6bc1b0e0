/*
 * Declares the one call that injects dependencies into an AllergyListFragment.
 */
package com.tordavio.client.features.petprofile.ui.allergy.list;

public interface AllergyListFragmentInjector {
  void injectAllergyListFragment(AllergyListFragment allergyListFragment);
}
