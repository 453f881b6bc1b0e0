package com.tordavio.client.features.signin.ui.forgetpassword;

public final class ForgetPasswordViewModelName {
  /**
   * Returns the fully qualified class name for {@link ForgetPasswordViewModel}.
   */
  public static String getClassName() {
    // A literal string, so moving or renaming the view model class leaves it stale.
    return "com.tordavio.client.features.signin.ui.forgetpassword.ForgetPasswordViewModel";
  }
}
