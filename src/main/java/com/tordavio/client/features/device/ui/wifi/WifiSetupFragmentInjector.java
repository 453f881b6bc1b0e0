package com.tordavio.client.features.device.ui.wifi;

/**
 * The component interface that injects {@link WifiSetupFragment}.
 */
public interface WifiSetupFragmentInjector {
  /**
   * generatedComponent() must implement this, or the base class cast fails.
   */
  void injectWifiSetupFragment(WifiSetupFragment fragment);
}
