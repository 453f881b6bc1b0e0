/*
 * Declares the single injection method that PhaseTwoFragmentBaseF calls on its component.
 */
package com.tordavio.client.features.trainingmode.ui.phase2;

public interface PhaseTwoFragmentComponentF {
    void injectTrainingModePhaseTwoStepTwoFragment(TrainingModePhaseTwoStepTwoFragment vm);
}
