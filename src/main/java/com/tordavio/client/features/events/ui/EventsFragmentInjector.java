package com.tordavio.client.features.events.ui;

/**
 * The component interface that injects {@link EventsFragment}.
 */
public interface EventsFragmentInjector {
  /**
   * generatedComponent() must implement this, or the base class cast fails.
   */
  void injectEventsFragment(EventsFragment fragment);
}
