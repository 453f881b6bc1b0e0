/*
 * HiltPhaseThreeFragmentB.injectFragment casts its component to this interface and calls inject.
 */
package com.tordavio.client.features.trainingmode.ui.phase3;

// Injector for PhaseThreeStepFourFragment
public interface PhaseThreeInjectorL {
  void inject(PhaseThreeStepFourFragment fragment);
}
