/*
 * Declares the single injection method that PhaseTwoFragmentBaseA calls on its component.
 */
package com.tordavio.client.features.trainingmode.ui.phase2;

public interface PhaseTwoFragmentComponentA {
    void injectTrainingModePhaseTwoStepFiveFragment(TrainingModePhaseTwoStepFiveFragment vm);
}
