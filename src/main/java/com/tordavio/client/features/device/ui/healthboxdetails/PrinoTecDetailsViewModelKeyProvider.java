/*
 * Dagger String factory whose get and static getViewModelKey both return the details view-model
 * class name, checked non-null by checkNotNullFromProvides.
 */
package com.tordavio.client.features.device.ui.healthboxdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrinoTecDetailsViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(PrinoTecDetailsViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
