package com.tordavio.client.features.account.ui.account;

/**
 * Contract the fragment base casts its generated component to before injecting.
 */
public interface AccountFragmentComponent {
  /**
   * Injects the dependencies of {@link AccountFragment}.
   */
  void injectAccountFragment(AccountFragment frag);
}
