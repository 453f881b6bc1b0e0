/*
 * Hands out the PrinoTecOnboardingViewModel class name as a Provider, and get simply calls the
 * static method, so both routes return the same literal string.
 */
package com.tordavio.client.features.device.ui.prinotec;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider for PrinoTecOnboardingViewModel name.
 */
public final class PrinoTecOnboardingViewModelNameProvider implements Provider<String> {
    public static String provideViewModelName() {
        // Throws instead of returning null.
        return Preconditions.checkNotNull(PrinoTecOnboardingViewModelName.getClassName());
    }

    @Override
    public String get() {
        return provideViewModelName();
    }
}
