package com.tordavio.client.features.metrics.ui;

/** Injects the members of a PetMetricsActivity. */
public interface PetMetricsActivityInjector {

    /**
     * Receives the activity at most once per instance, after its context is available.
     */
    void inject(PetMetricsActivity activity);
}
