/*
 * Supplies the view model's fully qualified class name as a constant string, which
 * PairingSelectDeviceViewModelKey returns.
 */
package com.tordavio.client.features.device.ui.pairingselectdevice;

public final class PairingSelectDeviceViewModelClass {
  public static String viewModelClassName() {
    return "com.tordavio.client.features.device.ui.pairingselectdevice.PairingSelectDeviceViewModel";
  }
}
