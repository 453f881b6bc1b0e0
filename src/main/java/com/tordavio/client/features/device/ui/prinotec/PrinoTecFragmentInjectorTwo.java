package com.tordavio.client.features.device.ui.prinotec;

/**
 * Injector for TourPage5Fragment
 */
public interface PrinoTecFragmentInjectorTwo {
    /**
     * The Hilt component is cast to this type in HiltPrinoTecFragmentTwo.injectOnce, so it must
     * implement this interface.
     */
    void injectFragment(TourPage5Fragment fragment);
}
