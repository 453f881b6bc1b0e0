package com.tordavio.client.features.device.ui.prinotec;

/**
 * Injector for TourPage4Fragment
 */
public interface PrinoTecFragmentInjectorThree {
    /**
     * The Hilt component is cast to this type in HiltPrinoTecFragmentThree.injectOnce, so it must
     * implement this interface.
     */
    void injectFragment(TourPage4Fragment fragment);
}
