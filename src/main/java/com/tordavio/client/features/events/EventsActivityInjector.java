package com.tordavio.client.features.events;

/**
 * The component interface that injects {@link EventsActivity}.
 */
public interface EventsActivityInjector {
  /**
   * generatedComponent() must implement this, or the base class cast fails.
   */
  void injectEventsActivity(EventsActivity activity);
}
