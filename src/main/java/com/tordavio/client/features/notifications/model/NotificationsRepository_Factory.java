package com.tordavio.client.features.notifications.model;

import com.tordavio.client.features.notifications.api.NotificationSettingsService;

import eb.c_2;

import hb.a_2;

/**
 * Each get() builds a new NotificationsRepository; no instance is kept here.
 */
public final class NotificationsRepository_Factory implements c_2<NotificationsRepository> {
  private final a_2<NotificationSettingsService> serviceProvider;

  public NotificationsRepository_Factory(a_2<NotificationSettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The service is taken from the provider at each call, not at construction.
    return newInstance(serviceProvider.get());
  }

  public static NotificationsRepository_Factory create(a_2<NotificationSettingsService> serviceProvider) {
    return new NotificationsRepository_Factory(serviceProvider);
  }

  public static NotificationsRepository newInstance(NotificationSettingsService service) {
    return new NotificationsRepository(service);
  }
}
