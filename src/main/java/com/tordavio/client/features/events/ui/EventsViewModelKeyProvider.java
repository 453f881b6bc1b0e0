package com.tordavio.client.features.events.ui;

import eb.c_2;
import eb.f_2;

/**
 * A provider for getting the binding key for {@link EventsViewModel}.
 */
public final class EventsViewModelKeyProvider implements c_2<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Static, so the key is available without a provider instance.
   */
  public static String provideKey() {
    return f_2.e(EventsViewModelName.getViewModelName());
  }
}
