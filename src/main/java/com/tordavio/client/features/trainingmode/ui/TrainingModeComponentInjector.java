/*
 * Injection contract for PetLocateFragment; HiltTrainingModeBaseFragment casts its component to
 * it.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeComponentInjector {
    void inject(PetLocateFragment fragment);
}
