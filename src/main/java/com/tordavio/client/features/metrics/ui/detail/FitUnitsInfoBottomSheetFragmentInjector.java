package com.tordavio.client.features.metrics.ui.detail;

/** Injects the members of a FitUnitsInfoBottomSheetFragment. */
public interface FitUnitsInfoBottomSheetFragmentInjector {

    /**
     * Called at most once per fragment instance, from the base inject method.
     */
    void inject(FitUnitsInfoBottomSheetFragment fragment);
}
