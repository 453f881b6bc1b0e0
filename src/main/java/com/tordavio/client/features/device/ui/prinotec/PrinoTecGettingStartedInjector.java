package com.tordavio.client.features.device.ui.prinotec;

/**
 * Injector for PrinoTecGettingStartedFragment
 */
public interface PrinoTecGettingStartedInjector {
    /**
     * The Hilt component is cast to this type in BasePrinoTecGettingStartedFragment.injectOnce,
     * so it must implement this interface.
     */
    void injectGettingStartedFragment(PrinoTecGettingStartedFragment fragment);
}
