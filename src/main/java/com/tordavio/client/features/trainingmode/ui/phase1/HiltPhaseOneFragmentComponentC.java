/*
 * Declares the single method that injects members into a TrainingPhaseOneFragment.
 */
package com.tordavio.client.features.trainingmode.ui.phase1;

public interface HiltPhaseOneFragmentComponentC {
    void injectTrainingPhaseOne(TrainingPhaseOneFragment fragment);
}
