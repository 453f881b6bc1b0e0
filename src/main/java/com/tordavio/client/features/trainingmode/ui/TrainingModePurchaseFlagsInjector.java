/*
 * Injection contract for TrainingModePurchaseFlagsFragment, cast from
 * HiltTrainingModePurchaseFlagsBaseFragment's component.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModePurchaseFlagsInjector {
    void inject(TrainingModePurchaseFlagsFragment  trainingModePurchaseFlagsFragment);
}
