/*
 * HiltPhaseThreeFragmentA.injectFragment casts its component to this interface and calls inject.
 */
package com.tordavio.client.features.trainingmode.ui.phase3;

// Injector for PhaseThreeStepFiveFragment
public interface PhaseThreeInjectorJ {
  void inject(PhaseThreeStepFiveFragment fragment);
}
