package com.tordavio.client.features.events.ui;

/**
 * A class for storing the binding key for {@link EventsViewModel}.
 */
public final class EventsViewModelName {
  /**
   * A literal, so it does not follow a rename of the class.
   */
  public static String getViewModelName() {
    return "com.tordavio.client.features.events.ui.EventsViewModel";
  }
}
