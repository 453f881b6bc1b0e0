/*
 * Declares the single injection method that TrainingModePhaseTwoTourBaseFragment calls on its
 * component.
 */
package com.tordavio.client.features.trainingmode.ui.phase2;

public interface TrainingModePhaseTwoTourComponent {
    void injectTrainingModePhaseTwoTourFragment(TrainingModePhaseTwoTourFragment vm);
}
