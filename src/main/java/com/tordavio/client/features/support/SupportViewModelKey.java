package com.tordavio.client.features.support;

import providers.NullChecks;
import providers.ValueProvider;

public final class SupportViewModelKey implements ValueProvider<String> {
  public static String getKey() {
    // The key is the view model's class name string, checked for null.
    return NullChecks.checkNotNull(SupportViewModelName.getClassName());
  }
}
