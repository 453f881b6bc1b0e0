/*
 * HiltPhaseThreeFragmentE.injectFragment casts its component to this interface and calls inject.
 */
package com.tordavio.client.features.trainingmode.ui.phase3;

// Injector for PhaseThreeStepSixFragment
public interface PhaseThreeInjectorV {
  void inject(PhaseThreeStepSixFragment fragment);
}
