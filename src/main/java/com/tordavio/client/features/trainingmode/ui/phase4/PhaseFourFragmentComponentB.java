/*
 * Injection hook HiltPhaseFourFragmentB calls to fill TrainingModePhase4Step4Fragment's fields.
 */
package com.tordavio.client.features.trainingmode.ui.phase4;

public interface PhaseFourFragmentComponentB {
  void injectFragment(TrainingModePhase4Step4Fragment fragment);
}
