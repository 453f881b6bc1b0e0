/*
 * Declares the single method that injects members into a TrainingPhaseThreeFragment.
 */
package com.tordavio.client.features.trainingmode.ui.phase1;

public interface HiltPhaseOneFragmentComponentD {
    void injectTrainingPhaseThree(TrainingPhaseThreeFragment fragment);
}
