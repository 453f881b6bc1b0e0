/*
 * Returns the fully qualified confirm-account view model class name as a constant string.
 */
package com.tordavio.client.features.account.ui.confirmaccount;

public final class ConfirmAccountViewModelName {
  public static String getViewModelClassName() {
    return "com.tordavio.client.features.account.ui.confirmaccount.ConfirmAccountViewModel";
  }
}
