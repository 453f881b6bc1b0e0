package com.tordavio.client.features.device.ui.shieldstartcalibration;

/**
 * The component interface that injects {@link ShieldStartCalibrationFragment}.
 */
public interface ShieldStartCalibrationInjector {
  void injectShieldStartCalibrationFragment(ShieldStartCalibrationFragment fragment);
}
