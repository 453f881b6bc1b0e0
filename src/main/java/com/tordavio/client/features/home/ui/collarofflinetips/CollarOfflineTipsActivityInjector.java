/*
 * Declares the call a component uses to fill a CollarOfflineTipsActivity's fields.
 */
package com.tordavio.client.features.home.ui.collarofflinetips;

public interface CollarOfflineTipsActivityInjector {
  void inject(CollarOfflineTipsActivity collarOfflineTipsActivity);
}
