package com.tordavio.client.features.walks.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltaFenViewModelKey implements Factory<String> {
  /**
   * getKey() passes the name through Preconditions.checkNotNullFromProvides while get() returns it unchanged, so the two results
   * need not be equal.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(
        AltaFenViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return AltaFenViewModelName.viewModelClassName();
  }
}
