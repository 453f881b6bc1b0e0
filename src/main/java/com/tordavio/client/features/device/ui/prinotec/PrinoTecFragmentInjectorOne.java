package com.tordavio.client.features.device.ui.prinotec;

/**
 * Injector for AppTourPage2Fragment
 */
public interface PrinoTecFragmentInjectorOne {
    /**
     * The Hilt component is cast to this type in HiltPrinoTecFragmentOne.injectOnce, so it must
     * implement this interface.
     */
    void injectFragment(AppTourPage2Fragment fragment);
}
