/*
 * Returns the fully qualified new-password view model class name as a constant string.
 */
package com.tordavio.client.features.account.ui.newpassword;

public final class NewPasswordViewModelName {
  public static String getViewModelClassName() {
    return "com.tordavio.client.features.account.ui.newpassword.NewPasswordViewModel";
  }
}
