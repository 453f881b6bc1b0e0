/*
 * Injection contract for TrainingModeSelectSessionDialogFragment, cast from
 * HiltTrainingModeSessionDialogBaseFragment's component.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeSessionDialogInjector {
    void inject(TrainingModeSelectSessionDialogFragment trainingModeIntroBaseFragment);
}
