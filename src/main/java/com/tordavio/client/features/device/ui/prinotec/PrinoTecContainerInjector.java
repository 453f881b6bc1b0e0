package com.tordavio.client.features.device.ui.prinotec;

/**
 * Declares a single inject method that takes a TourPage3Fragment.
 */
public interface PrinoTecContainerInjector {
    void inject(TourPage3Fragment fragment);
}
