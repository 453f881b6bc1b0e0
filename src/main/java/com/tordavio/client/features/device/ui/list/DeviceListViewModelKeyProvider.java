package com.tordavio.client.features.device.ui.list;

/**
 * Dagger String factory whose get and static getViewModelKey return the device-list view-model
 * class name, checked non-null.
 */
public final class DeviceListViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceListViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
