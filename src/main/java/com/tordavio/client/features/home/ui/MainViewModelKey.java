/*
 * Supplies the MainViewModel class name as a non-null String, either statically through provide or
 * through get.
 */
package com.tordavio.client.features.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
