/*
 * Injection hook HiltPhaseFourFragmentC calls to fill TrainingModePhase4Step1Fragment's fields.
 */
package com.tordavio.client.features.trainingmode.ui.phase4;

public interface PhaseFourFragmentComponentC {
  void injectFragment(TrainingModePhase4Step1Fragment fragment);
}
