/*
 * HiltPhaseThreeFragmentF.injectFragment casts its component to this interface and calls inject.
 */
package com.tordavio.client.features.trainingmode.ui.phase3;

// Injector for PhaseThreeStepThreeFragment
public interface PhaseThreeInjectorX {
  void inject(PhaseThreeStepThreeFragment fragment);
}
