package com.tordavio.client.features.splash.ui;

import providers.NullChecks;
import providers.ValueProvider;

public final class SplashViewModelKey implements ValueProvider<String> {
  public static String getKey() {
    // The key is the view model's class name string, checked for null.
    return NullChecks.checkNotNull(SplashViewModelName.getClassName());
  }
}
