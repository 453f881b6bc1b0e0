package com.tordavio.client.features.device.ui.list;

public final class DeviceListViewModelKeyProvider implements eb.c_2<String> {
    /**
     * Derived from the class-name string, so the key changes whenever that name changes.
     */
    public static String getViewModelKey() {
        return eb.f_2.e(DeviceListViewModelName.getViewModelClassName());
    }
}
