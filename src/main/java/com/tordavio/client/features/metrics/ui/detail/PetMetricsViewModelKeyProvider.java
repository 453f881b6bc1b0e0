package com.tordavio.client.features.metrics.ui.detail;

import eb.c_2;
import eb.f_2;

public final class PetMetricsViewModelKeyProvider implements c_2<String> {
  public static String getViewModelKey() {
    // The key is derived from the class name string, so the two change together.
    return f_2.e(PetMetricsViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
