package com.tordavio.client.features.metrics.ui.healthboxvisitshistory;

/**
 * Holds the fully qualified class name of the PrinoTecMeldaTix ViewModel.
 */
public final class PrinoTecMeldaTixViewModelName {
  /**
   * Must match the ViewModel's package and class name; ViewModelKey derives its key from it.
   */
  public static String getClassName() {
    return "com.tordavio.client.features.metrics.ui.healthboxvisitshistory.PrinoTecMeldaTixViewModel";
  }
}
