/*
 * Contract that the fragment's generated component is cast to for injecting the fragment.
 */
package com.tordavio.client.features.metrics.ui.healthboxweighthistory;

public interface PrinoTecWeightHistoryInjector {
  void inject(PrinoTecWeightHistoryFragment fragment);
}
