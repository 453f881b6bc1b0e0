package com.tordavio.client.features.metrics.ui.healthboxweighthistory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the ViewModel class name as a String key.
 */
public final class PrinoTecWeightHistoryViewModelKey implements Factory<String> {
  /**
   * Any change to the class name string changes this key too.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(PrinoTecWeightHistoryViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
