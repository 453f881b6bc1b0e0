/*
 * Declares the hook through which the activity component fills a DeviceActivity's injected
 * members.
 */
package com.tordavio.client.features.device.ui;

public interface DeviceActivityInjector {
  void inject(DeviceActivity deviceActivity);
}
