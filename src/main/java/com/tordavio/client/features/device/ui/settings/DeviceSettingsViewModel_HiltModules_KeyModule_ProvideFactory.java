package com.tordavio.client.features.device.ui.settings;

import dagger.internal.Factory;

public final class DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The key is DeviceSettingsViewModel's fully qualified class name, as in the component's ViewModel map.
    return "com.tordavio.client.features.device.ui.settings.DeviceSettingsViewModel";
  }
}
