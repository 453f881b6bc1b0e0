package com.tordavio.client.features.device.ui.prinotec;

/**
 * Injector for PrinoTecAppTourFragment
 */
public interface PrinoTecAppTourInjector {
    /**
     * The Hilt component is cast to this type in BasePrinoTecAppTourFragment.injectOnce, so it
     * must implement this interface.
     */
    void injectAppTourFragment(PrinoTecAppTourFragment fragment);
}
