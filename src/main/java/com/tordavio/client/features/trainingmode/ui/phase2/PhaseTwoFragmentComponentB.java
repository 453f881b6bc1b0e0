/*
 * Declares the single injection method that PhaseTwoFragmentBaseB calls on its component.
 */
package com.tordavio.client.features.trainingmode.ui.phase2;

public interface PhaseTwoFragmentComponentB {
    void injectTrainingModePhaseTwoStepFourFragment(TrainingModePhaseTwoStepFourFragment vm);
}
