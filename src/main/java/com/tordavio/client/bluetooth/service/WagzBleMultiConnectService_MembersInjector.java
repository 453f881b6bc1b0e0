/*
 * Fills the two injectable fields of WagzBleMultiConnectService, serviceRepository and
 * notificationHelper, by writing to them directly. injectMembers resolves both providers and
 * delegates to the static setters, which can also be used on their own.
 */
package com.tordavio.client.bluetooth.service;

import com.tordavio.client.messaging.NotificationHelper;

import dagger.MembersInjector;

public final class WagzBleMultiConnectService_MembersInjector implements MembersInjector<WagzBleMultiConnectService> {
  private final javax.inject.Provider<WagzBleServiceRepository> serviceRepositoryProvider;

  private final javax.inject.Provider<NotificationHelper> notificationHelperProvider;

  public WagzBleMultiConnectService_MembersInjector(
      javax.inject.Provider<WagzBleServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<NotificationHelper> notificationHelperProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<WagzBleMultiConnectService> create(
      javax.inject.Provider<WagzBleServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<NotificationHelper> notificationHelperProvider) {
    return new WagzBleMultiConnectService_MembersInjector(serviceRepositoryProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(WagzBleMultiConnectService instance) {
    // The repository is resolved and assigned before the notification helper. Each call to
    // injectMembers asks both providers again.
    injectServiceRepository(instance, serviceRepositoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectServiceRepository(WagzBleMultiConnectService instance,
      WagzBleServiceRepository serviceRepository) {
    // Direct assignment compiles only while serviceRepository is non-private and visible from this
    // package.
    instance.serviceRepository = serviceRepository;
  }

  public static void injectNotificationHelper(WagzBleMultiConnectService instance,
      NotificationHelper notificationHelper) {
    // No null check is made, so whatever the caller passes, including null, replaces the field.
    instance.notificationHelper = notificationHelper;
  }
}
