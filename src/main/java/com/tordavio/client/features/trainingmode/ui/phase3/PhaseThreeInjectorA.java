/*
 * HiltPhaseThreeFragmentG.injectFragment casts its component to this interface and calls inject.
 */
package com.tordavio.client.features.trainingmode.ui.phase3;

// Injector for PhaseThreeStepTwoFragment
public interface PhaseThreeInjectorA {
  void inject(PhaseThreeStepTwoFragment fragment);
}
