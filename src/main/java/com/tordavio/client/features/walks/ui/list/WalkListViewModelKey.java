package com.tordavio.client.features.walks.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkListViewModelKey implements Factory<String> {
  /**
   * getKey() passes the name through Preconditions.checkNotNullFromProvides while get() returns it unchanged, so the two results
   * need not be equal.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(WalkListViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return WalkListViewModelName.viewModelClassName();
  }
}
