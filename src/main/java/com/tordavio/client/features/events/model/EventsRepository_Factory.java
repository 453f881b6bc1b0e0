/*
 * Builds EventsRepository instances for Dagger. get() asks the stored provider for a fresh
 * EventsService on every call and passes it to newInstance. Callers that already hold a service
 * can call newInstance directly.
 */
package com.tordavio.client.features.events.model;

import com.tordavio.client.features.events.api.EventsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<EventsService> serviceProvider;

  public EventsRepository_Factory(Provider<EventsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EventsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static EventsRepository_Factory create(Provider<EventsService> serviceProvider) {
    return new EventsRepository_Factory(serviceProvider);
  }

  public static EventsRepository newInstance(EventsService service) {
    return new EventsRepository(service);
  }
}
