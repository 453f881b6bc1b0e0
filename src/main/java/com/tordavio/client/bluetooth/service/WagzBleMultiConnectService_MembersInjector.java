package com.tordavio.client.bluetooth.service;

import com.tordavio.client.messaging.NotificationHelper;

import ta.a_2;

/**
 * Fills the two injected fields of an existing WagzBleMultiConnectService. It never creates the
 * service itself.
 */
public final class WagzBleMultiConnectService_MembersInjector implements a_2<WagzBleMultiConnectService> {
  private final hb.a_2<WagzBleServiceRepository> serviceRepositoryProvider;

  private final hb.a_2<NotificationHelper> notificationHelperProvider;

  public WagzBleMultiConnectService_MembersInjector(
      hb.a_2<WagzBleServiceRepository> serviceRepositoryProvider,
      hb.a_2<NotificationHelper> notificationHelperProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static a_2<WagzBleMultiConnectService> create(
      hb.a_2<WagzBleServiceRepository> serviceRepositoryProvider,
      hb.a_2<NotificationHelper> notificationHelperProvider) {
    return new WagzBleMultiConnectService_MembersInjector(serviceRepositoryProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(WagzBleMultiConnectService instance) {
    injectServiceRepository(instance, serviceRepositoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectServiceRepository(WagzBleMultiConnectService instance,
      WagzBleServiceRepository serviceRepository) {
    // Direct field write, so serviceRepository and notificationHelper must not be private in
    // WagzBleMultiConnectService.
    instance.serviceRepository = serviceRepository;
  }

  public static void injectNotificationHelper(WagzBleMultiConnectService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
