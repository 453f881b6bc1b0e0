/*
 * Supplies the CollarOfflineTipsViewModel class name as a non-null String, either statically
 * through provide or through its get method.
 */
package com.tordavio.client.features.home.ui.collarofflinetips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollarOfflineTipsViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollarOfflineTipsViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
