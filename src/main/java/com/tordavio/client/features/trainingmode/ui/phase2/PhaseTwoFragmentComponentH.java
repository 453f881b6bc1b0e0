/*
 * Declares the single injection method that PhaseTwoFragmentBaseH calls on its component.
 */
package com.tordavio.client.features.trainingmode.ui.phase2;

public interface PhaseTwoFragmentComponentH {
    void injectTrainingModePhaseTwoStepSevenFragment(TrainingModePhaseTwoStepSevenFragment vm);
}
