/*
 * HiltTrainingModeDetailsFragment casts its component to this contract to inject a
 * TrainingModeSimpleFragment.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeDetailsFragmentInjector {
  void inject(TrainingModeSimpleFragment param);
}
