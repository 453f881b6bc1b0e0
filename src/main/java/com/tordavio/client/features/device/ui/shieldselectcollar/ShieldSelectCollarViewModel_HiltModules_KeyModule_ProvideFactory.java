package com.tordavio.client.features.device.ui.shieldselectcollar;

import dagger.internal.Factory;

public final class ShieldSelectCollarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The key is ShieldSelectCollarViewModel's fully qualified class name, as in the component's ViewModel map.
    return "com.tordavio.client.features.device.ui.shieldselectcollar.ShieldSelectCollarViewModel";
  }
}
