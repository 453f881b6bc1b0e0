/*
 * Returns the fully qualified account view model class name as a constant string.
 */
package com.tordavio.client.features.account.ui.account;

public final class AccountViewModelName {
  public static String getViewModelClassName() {
    return "com.tordavio.client.features.account.ui.account.AccountViewModel";
  }
}
