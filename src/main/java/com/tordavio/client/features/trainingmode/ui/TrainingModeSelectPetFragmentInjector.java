/*
 * Single-method contract for injecting members into a TrainingModeSelectPetFragment.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeSelectPetFragmentInjector {
  void inject(TrainingModeSelectPetFragment param);
}
