package com.tordavio.client.features.metrics.ui.rankings;

/**
 * Holds the fully qualified class name of the PetRankingsFilter ViewModel.
 */
public final class PetRankingsFilterViewModelName {
  /**
   * Must match the ViewModel's package and class name; ViewModelKey derives its key from it.
   */
  public static String getClassName() {
    return "com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterViewModel";
  }
}
