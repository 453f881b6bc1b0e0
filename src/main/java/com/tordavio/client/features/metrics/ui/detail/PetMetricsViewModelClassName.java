package com.tordavio.client.features.metrics.ui.detail;

/**
 * Holds the fully qualified class name of the PetMetricsViewModel.
 */
public final class PetMetricsViewModelClassName {
  public static String getViewModelClassName() {
    // Must match the view model's fully qualified name, so renaming that class means updating this
    // string.
    return "com.tordavio.client.features.metrics.ui.detail.PetMetricsViewModel";
  }
}
