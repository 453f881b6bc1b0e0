package com.tordavio.client.features.device.ui.prinotec;

public final class PrinoTecOnboardingViewModelName {
    /**
     * This is a plain string literal, so renaming or moving PrinoTecOnboardingViewModel will not
     * update it; keep the two in sync.
     */
    public static String getClassName() {
        return "com.tordavio.client.features.device.ui.prinotec.PrinoTecOnboardingViewModel";
    }
}
