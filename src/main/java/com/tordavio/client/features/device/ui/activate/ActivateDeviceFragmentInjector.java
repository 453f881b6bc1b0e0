/*
 * Declares the hook through which the fragment component fills an ActivateDeviceFragment's
 * injected members.
 */
package com.tordavio.client.features.device.ui.activate;

public interface ActivateDeviceFragmentInjector {
  void inject(ActivateDeviceFragment activateDeviceFragment);
}
