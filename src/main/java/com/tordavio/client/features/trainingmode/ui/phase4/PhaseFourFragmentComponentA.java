/*
 * Injection hook HiltPhaseFourFragmentA calls to fill TrainingModePhase4Step5Fragment's fields.
 */
package com.tordavio.client.features.trainingmode.ui.phase4;

public interface PhaseFourFragmentComponentA {
  void injectFragment(TrainingModePhase4Step5Fragment fragment);
}
