/*
 * Declares the single injection method that PhaseTwoFragmentBaseD calls on its component.
 */
package com.tordavio.client.features.trainingmode.ui.phase2;

public interface PhaseTwoFragmentComponentD {
    void injectTrainingModePhaseTwoStepSixFragment(TrainingModePhaseTwoStepSixFragment vm);
}
