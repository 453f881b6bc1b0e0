/*
 * Single-method contract for injecting dependencies into a TrainingModeIntroFragment.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeIntroFragmentInjector {
    void inject(TrainingModeIntroFragment trainingModeIntroBaseFragment);
}
