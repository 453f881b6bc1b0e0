/*
 * Exposes the PetMetricsViewModel class name string through Dagger's Factory interface; get and
 * getViewModelKey return the same value, null-checked on each call.
 */
package com.tordavio.client.features.metrics.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetMetricsViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PetMetricsViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
