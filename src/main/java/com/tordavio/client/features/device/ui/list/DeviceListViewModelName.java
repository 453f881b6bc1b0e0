package com.tordavio.client.features.device.ui.list;

/**
 * Returns the device-list view-model's fully qualified class name as a string literal.
 */
public final class DeviceListViewModelName {
    public static String getViewModelClassName() {
        return "com.tordavio.client.features.device.ui.list.DeviceListViewModel";
    }
}
