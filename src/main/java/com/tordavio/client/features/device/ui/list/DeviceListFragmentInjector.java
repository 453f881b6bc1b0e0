package com.tordavio.client.features.device.ui.list;

/**
 * Entry point the component must implement; DeviceListFragmentBase calls inject on attach.
 */
public interface DeviceListFragmentInjector {
    void inject(DeviceListFragment fragment);
}
