/*
 * Injection hook HiltTrainingModePhaseFourTourFragment calls to fill
 * TrainingModePhaseFourTourFragment's fields.
 */
package com.tordavio.client.features.trainingmode.ui.phase4;

public interface PhaseFourTourFragmentComponent {
  void injectFragment(TrainingModePhaseFourTourFragment fragment);
}
