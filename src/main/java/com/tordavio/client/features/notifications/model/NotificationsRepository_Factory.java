/*
 * Dagger factory for NotificationsRepository. get pulls a NotificationSettingsService from the
 * stored provider and hands it to newInstance, which calls the constructor, so each get returns a
 * new repository. create only wraps the provider; the provider is not asked for a service until
 * get runs.
 */
package com.tordavio.client.features.notifications.model;

import com.tordavio.client.features.notifications.api.NotificationSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<NotificationSettingsService> serviceProvider;

  public NotificationsRepository_Factory(Provider<NotificationSettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static NotificationsRepository_Factory create(Provider<NotificationSettingsService> serviceProvider) {
    return new NotificationsRepository_Factory(serviceProvider);
  }

  public static NotificationsRepository newInstance(NotificationSettingsService service) {
    return new NotificationsRepository(service);
  }
}
