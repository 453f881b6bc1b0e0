/*
 * Declares the single injection method that PhaseTwoFragmentBaseC calls on its component.
 */
package com.tordavio.client.features.trainingmode.ui.phase2;

public interface PhaseTwoFragmentComponentC {
    void injectTrainingModePhaseTwoStepOneFragment(TrainingModePhaseTwoStepOneFragment vm);
}
