/*
 * Contract for injecting dependencies into a TrainingModeActivity through one method.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeActivityInjector {
    void inject(TrainingModeActivity trainingModeActivity);
}
