package com.tordavio.client.features.account.ui.confirmaccount;

/**
 * Contract the activity base casts its generated component to before injecting.
 */
public interface ConfirmAccountActivityComponent {
  /**
   * Injects the dependencies of {@link ConfirmAccountActivity}.
   */
  void injectConfirmAccountActivity(ConfirmAccountActivity activity);
}
