package com.tordavio.client.features.metrics.ui.detail;

/** Injects the members of a CompanionTimeInfoBottomSheetFragment. */
public interface CompanionTimeInfoBottomSheetFragmentInjector {

    /**
     * Called at most once per fragment instance, from the base inject method.
     */
    void inject(CompanionTimeInfoBottomSheetFragment fragment);
}
