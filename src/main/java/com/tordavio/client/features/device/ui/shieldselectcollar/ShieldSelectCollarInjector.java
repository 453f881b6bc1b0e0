package com.tordavio.client.features.device.ui.shieldselectcollar;

/**
 * The component interface that injects {@link ShieldSelectCollarFragment}.
 */
public interface ShieldSelectCollarInjector {
  void injectShieldSelectCollarFragment(ShieldSelectCollarFragment fragment);
}
