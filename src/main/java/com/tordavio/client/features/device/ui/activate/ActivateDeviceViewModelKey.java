/*
 * Returns the fully qualified name of ActivateDeviceViewModel as a constant string key.
 */
package com.tordavio.client.features.device.ui.activate;

public final class ActivateDeviceViewModelKey {
  public static String getKey() {
    return "com.tordavio.client.features.device.ui.activate.ActivateDeviceViewModel";
  }
}
