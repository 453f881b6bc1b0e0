package com.tordavio.client.features.account.ui.newpassword;

/**
 * Contract the activity base casts its generated component to before injecting.
 */
public interface NewPasswordActivityComponent {
  /**
   * Injects the dependencies of {@link NewPasswordActivity}.
   */
  void injectNewPasswordActivity(NewPasswordActivity activity);
}
