package com.tordavio.client.features.device.ui.settings;

/**
 * The component interface that injects {@link DeviceSettingsFragment}.
 */
public interface DeviceSettingsInjector {
  void injectDeviceSettingsFragment(DeviceSettingsFragment fragment);
}
