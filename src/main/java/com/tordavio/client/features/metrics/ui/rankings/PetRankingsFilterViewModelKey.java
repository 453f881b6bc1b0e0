package com.tordavio.client.features.metrics.ui.rankings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the ViewModel class name as a String key.
 */
public final class PetRankingsFilterViewModelKey implements Factory<String> {
  /**
   * Any change to the class name string changes this key too.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(PetRankingsFilterViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
