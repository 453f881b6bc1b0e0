/*
 * Declares the single method that injects members into a TrainingPhaseFourFragment.
 */
package com.tordavio.client.features.trainingmode.ui.phase1;

public interface HiltPhaseOneFragmentComponentB {
    void injectTrainingPhaseFour(TrainingPhaseFourFragment fragment);
}
