/*
 * Contract that the fragment's generated component is cast to for injecting the fragment.
 */
package com.tordavio.client.features.metrics.ui.rankings;

public interface PetRankingsFilterInjector {
  void inject(PetRankingsFilterFragment fragment);
}
