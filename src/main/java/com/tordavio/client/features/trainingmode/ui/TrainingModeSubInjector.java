/*
 * Single-method contract for injecting dependencies into a RemoveCardView.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeSubInjector {
    void inject(RemoveCardView removeCardView);
}
