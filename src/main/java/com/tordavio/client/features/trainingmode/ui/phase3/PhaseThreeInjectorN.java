/*
 * HiltPhaseThreeFragmentC.injectFragment casts its component to this interface and calls inject.
 */
package com.tordavio.client.features.trainingmode.ui.phase3;

// Injector for PhaseThreeStepOneFragment
public interface PhaseThreeInjectorN {
  void inject(PhaseThreeStepOneFragment fragment);
}
