/*
 * Single-method contract for injecting dependencies into a TrainingModeCompleteFragment.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeCompleteFragmentInjector {
    void inject(TrainingModeCompleteFragment trainingModeCompleteFragment);
}
