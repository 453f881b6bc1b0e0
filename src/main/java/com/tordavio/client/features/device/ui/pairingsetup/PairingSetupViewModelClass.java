/*
 * Supplies the view model's fully qualified class name as a constant, which
 * PairingSetupViewModelKey returns.
 */
package com.tordavio.client.features.device.ui.pairingsetup;

public final class PairingSetupViewModelClass {
  public static String viewModelClassName() {
    return "com.tordavio.client.features.device.ui.pairingsetup.PairingSetupViewModel";
  }
}
