package com.tordavio.client.features.account.ui.account;

import inject.Preconditions;
import inject.Provider;

public final class AccountViewModelKey implements Provider<String> {
  /**
   * The name is a string literal, so the key is never null.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNull(AccountViewModelName.getViewModelClassName());
  }
}
