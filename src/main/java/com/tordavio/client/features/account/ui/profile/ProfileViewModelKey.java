/*
 * Supplies the profile view model's class-name string as a provider value, statically and through
 * get, failing fast on null.
 */
package com.tordavio.client.features.account.ui.profile;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileViewModelKey implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNull(ProfileViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
