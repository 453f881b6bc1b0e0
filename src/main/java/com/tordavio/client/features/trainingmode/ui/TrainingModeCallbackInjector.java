/*
 * Contract whose single inject method fills a TrainingModeOtherFragment's dependencies.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeCallbackInjector {
    void inject(TrainingModeOtherFragment trainingModeIntroBaseFragment);
}
