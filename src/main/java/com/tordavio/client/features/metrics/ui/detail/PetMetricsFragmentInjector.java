package com.tordavio.client.features.metrics.ui.detail;

/** Injects the members of a PetMetricsFragment. */
public interface PetMetricsFragmentInjector {

    /**
     * Called at most once per fragment instance, from the base inject method.
     */
    void inject(PetMetricsFragment fragment);
}
