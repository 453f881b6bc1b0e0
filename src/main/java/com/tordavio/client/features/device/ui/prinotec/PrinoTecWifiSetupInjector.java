/*
 * Declares one method through which a component injects a PrinoTecWifiSetupAndActivationFragment.
 */
package com.tordavio.client.features.device.ui.prinotec;

/**
 * Injector for PrinoTecWifiSetupAndActivationFragment
 */
public interface PrinoTecWifiSetupInjector {
    void injectWifiSetupAndActivationFragment(PrinoTecWifiSetupAndActivationFragment fragment);
}
