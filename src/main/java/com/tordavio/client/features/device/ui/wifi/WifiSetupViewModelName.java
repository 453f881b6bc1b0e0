package com.tordavio.client.features.device.ui.wifi;

/**
 * A class for storing the binding key for {@link WifiSetupViewModel}.
 */
public final class WifiSetupViewModelName {
  /**
   * A literal, so it does not follow a rename of the class.
   */
  public static String getViewModelName() {
    return "com.tordavio.client.features.device.ui.wifi.WifiSetupViewModel";
  }
}
