/*
 * Declares the inject call that the base fragment makes on its component after casting it.
 */
package com.tordavio.client.features.device.ui.pairingselectdevice;

// For Hilt implementation
public interface PairingSelectDeviceFragmentInjector {
  void inject(PairingSelectDeviceFragment fragment);
}
