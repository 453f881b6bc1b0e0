package com.tordavio.client.features.events.model;

import com.tordavio.client.features.events.api.EventsService;

import eb.c_2;

import hb.a_2;

/**
 * Each get() builds a new EventsRepository with the service the provider returns at that moment;
 * this class caches nothing.
 */
public final class EventsRepository_Factory implements c_2<EventsRepository> {
  private final a_2<EventsService> serviceProvider;

  public EventsRepository_Factory(a_2<EventsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EventsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static EventsRepository_Factory create(a_2<EventsService> serviceProvider) {
    return new EventsRepository_Factory(serviceProvider);
  }

  public static EventsRepository newInstance(EventsService service) {
    return new EventsRepository(service);
  }
}
