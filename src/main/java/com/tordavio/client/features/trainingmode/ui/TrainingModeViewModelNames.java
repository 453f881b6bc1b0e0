package com.tordavio.client.features.trainingmode.ui;

// Holds the fully qualified class name of the training mode view model.
public final class TrainingModeViewModelNames {

    /**
     * Must match the view model's fully qualified class name exactly, or the derived key breaks.
     */
    public static String viewModelName() {
        return "com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel";
    }
}
