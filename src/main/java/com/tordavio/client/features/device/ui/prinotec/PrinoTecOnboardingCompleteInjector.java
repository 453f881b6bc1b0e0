package com.tordavio.client.features.device.ui.prinotec;

/**
 * Injector for PrinoTecOnboardingCompleteFragment
 */
public interface PrinoTecOnboardingCompleteInjector {
    /**
     * The Hilt component is cast to this type in
     * BasePrinoTecOnboardingCompleteFragment.injectOnce, so it must implement this interface.
     */
    void injectOnboardingCompleteFragment(PrinoTecOnboardingCompleteFragment fragment);
}
