package com.tordavio.client.features.metrics.ui.detail;

/** Injects the members of a HealthAndHappinessInfoBottomSheetFragment. */
public interface HealthAndHappinessInfoBottomSheetFragmentInjector {

    /**
     * Called at most once per fragment instance, from the base inject method.
     */
    void inject(HealthAndHappinessInfoBottomSheetFragment fragment);
}
