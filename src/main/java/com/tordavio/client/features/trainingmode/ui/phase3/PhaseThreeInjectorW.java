/*
 * HiltPhaseThreeTourFragmentBase.injectFragment casts its component to this interface and calls
 * inject.
 */
package com.tordavio.client.features.trainingmode.ui.phase3;

// Injector for TrainingModePhaseThreeTourFragment
public interface PhaseThreeInjectorW {
  void inject(TrainingModePhaseThreeTourFragment fragment);
}
