/*
 * Declares the single method that injects members into a TrainingPhaseFiveFragment.
 */
package com.tordavio.client.features.trainingmode.ui.phase1;

public interface HiltPhaseOneFragmentComponentA {
    void injectTrainingPhaseFive(TrainingPhaseFiveFragment fragment);
}
