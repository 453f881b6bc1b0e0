/*
 * Supplies the account view model's class-name string as a provider value, both statically and
 * through get, failing fast on null.
 */
package com.tordavio.client.features.account.ui.account;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountViewModelKey implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNull(AccountViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
