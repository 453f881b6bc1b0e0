package com.tordavio.client.features.device.ui.shieldcalibration;

/**
 * The component interface that injects {@link ShieldCalibrationIntroFragment}.
 */
public interface ShieldCalibrationIntroInjector {
  void injectShieldCalibrationIntroFragment(ShieldCalibrationIntroFragment fragment);
}
