/*
 * Supplies TrainingModeViewModelNames.viewModelName() as a String, statically through provideKey
 * and per request through Provider.get.
 */
package com.tordavio.client.features.trainingmode.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainingModeViewModelKey implements Provider<String>{
    public static String provideKey() {
        // Fails instead of returning null should viewModelName yield null.
        return Preconditions.checkNotNullFromProvides(TrainingModeViewModelNames.viewModelName());
    }

    @Override
    public String get() {
        return provideKey();
    }
}
