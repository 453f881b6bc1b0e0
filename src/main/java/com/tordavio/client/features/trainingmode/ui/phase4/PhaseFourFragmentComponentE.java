/*
 * Injection hook HiltPhaseFourFragmentE calls to fill TrainingModePhase4Step3Fragment's fields.
 */
package com.tordavio.client.features.trainingmode.ui.phase4;

public interface PhaseFourFragmentComponentE {
  void injectFragment(TrainingModePhase4Step3Fragment fragment);
}
