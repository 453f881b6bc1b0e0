package com.tordavio.client.features.trainingmode.ui.phase1;

/**
 * generatedComponent() must return this type, since HiltTrainingModePhaseOneTourFragment.inject()
 * casts to it.
 */
public interface TrainingModePhaseOneTourFragmentInjector {
    void injectTrainingModePhaseOneTour(TrainingModePhaseOneTourFragment fragment);
}
