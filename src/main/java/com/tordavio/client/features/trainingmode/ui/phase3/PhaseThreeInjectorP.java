/*
 * HiltPhaseThreeFragmentD.injectFragment casts its component to this interface and calls inject.
 */
package com.tordavio.client.features.trainingmode.ui.phase3;

// Injector for PhaseThreeLayoutFragment
public interface PhaseThreeInjectorP {
  void inject(PhaseThreeLayoutFragment fragment);
}
