/*
 * Declares the single injection method that PhaseTwoFragmentBaseE calls on its component.
 */
package com.tordavio.client.features.trainingmode.ui.phase2;

public interface PhaseTwoFragmentComponentE {
    void injectTrainingModePhaseTwoStepThreeFragment(TrainingModePhaseTwoStepThreeFragment vm);
}
