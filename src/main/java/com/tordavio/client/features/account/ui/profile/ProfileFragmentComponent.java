package com.tordavio.client.features.account.ui.profile;

/**
 * Contract the fragment base casts its generated component to before injecting.
 */
public interface ProfileFragmentComponent {
  /**
   * Injects the dependencies of {@link ProfileFragment}.
   */
  void injectProfileFragment(ProfileFragment frag);
}
