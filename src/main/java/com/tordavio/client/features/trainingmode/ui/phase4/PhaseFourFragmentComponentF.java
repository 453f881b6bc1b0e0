/*
 * Injection hook HiltPhaseFourFragmentF calls to fill TrainingModePhase4Step2Fragment's fields.
 */
package com.tordavio.client.features.trainingmode.ui.phase4;

public interface PhaseFourFragmentComponentF {
  void injectFragment(TrainingModePhase4Step2Fragment fragment);
}
