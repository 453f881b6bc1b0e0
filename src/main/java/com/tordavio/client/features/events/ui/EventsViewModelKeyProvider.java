package com.tordavio.client.features.events.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider for getting the binding key for {@link EventsViewModel}.
 */
public final class EventsViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Static, so the key is available without a provider instance.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(EventsViewModelName.getViewModelName());
  }
}
