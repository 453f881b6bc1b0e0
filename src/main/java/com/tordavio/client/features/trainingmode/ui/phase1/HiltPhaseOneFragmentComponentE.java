/*
 * Declares the single method that injects members into a TrainingPhaseTwoFragment.
 */
package com.tordavio.client.features.trainingmode.ui.phase1;

public interface HiltPhaseOneFragmentComponentE {
    void injectTrainingPhaseTwo(TrainingPhaseTwoFragment fragment);
}
