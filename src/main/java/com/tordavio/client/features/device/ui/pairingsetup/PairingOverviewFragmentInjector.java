/*
 * Declares the inject call that the base fragment makes on its cast component.
 */
package com.tordavio.client.features.device.ui.pairingsetup;

// For Hilt implementation
public interface PairingOverviewFragmentInjector {
  void inject(PairingOverviewFragment fragment);
}
