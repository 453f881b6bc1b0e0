/*
 * HiltTrainingModeOptionsFragment casts its component to this contract to inject a
 * TrainingModeFragment.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeOptionsFragmentInjector {
  void inject(TrainingModeFragment param);
}
