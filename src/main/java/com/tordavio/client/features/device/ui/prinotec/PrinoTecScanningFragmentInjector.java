package com.tordavio.client.features.device.ui.prinotec;

/**
 * Declares a single inject method that takes a TourPage1Fragment.
 */
public interface PrinoTecScanningFragmentInjector {
    void inject(TourPage1Fragment fragment);
}
