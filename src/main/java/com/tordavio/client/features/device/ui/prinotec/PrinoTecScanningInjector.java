package com.tordavio.client.features.device.ui.prinotec;

/**
 * Entry point for injecting PrinoTecScanningFragment.
 */
public interface PrinoTecScanningInjector {
    /**
     * Receives the fragment instance whose injected members are to be filled.
     */
    void injectScanningFragment(PrinoTecScanningFragment fragment);
}
