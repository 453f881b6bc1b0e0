/*
 * Declares the single method that Hilt_WagzBleMultiConnectService calls on its component to inject
 * a WagzBleMultiConnectService.
 */
package com.tordavio.client.bluetooth.service;

public interface WagzBleMultiConnectService_GeneratedInjector {
  void injectWagzBleMultiConnectService(WagzBleMultiConnectService WagzBleMultiConnectService);
}
