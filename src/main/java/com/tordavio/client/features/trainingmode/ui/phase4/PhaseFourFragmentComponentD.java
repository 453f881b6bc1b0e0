/*
 * Injection hook HiltPhaseFourFragmentD calls to fill TrainingModePhase4Step6Fragment's fields.
 */
package com.tordavio.client.features.trainingmode.ui.phase4;

public interface PhaseFourFragmentComponentD {
  void injectFragment(TrainingModePhase4Step6Fragment fragment);
}
