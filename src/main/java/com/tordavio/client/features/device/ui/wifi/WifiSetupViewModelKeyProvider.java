package com.tordavio.client.features.device.ui.wifi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider for getting the binding key for {@link WifiSetupViewModel}.
 */
public final class WifiSetupViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Static, so the key is available without a provider instance.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(WifiSetupViewModelName.getViewModelName());
  }
}
