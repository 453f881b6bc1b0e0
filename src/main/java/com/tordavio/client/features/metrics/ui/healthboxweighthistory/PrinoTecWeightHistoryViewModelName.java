package com.tordavio.client.features.metrics.ui.healthboxweighthistory;

/**
 * Holds the fully qualified class name of the PrinoTecWeightHistory ViewModel.
 */
public final class PrinoTecWeightHistoryViewModelName {
  /**
   * Must match the ViewModel's package and class name; ViewModelKey derives its key from it.
   */
  public static String getClassName() {
    return "com.tordavio.client.features.metrics.ui.healthboxweighthistory.PrinoTecWeightHistoryViewModel";
  }
}
