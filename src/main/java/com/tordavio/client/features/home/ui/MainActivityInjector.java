/*
 * Declares the call a component uses to fill a MainActivity's fields.
 */
package com.tordavio.client.features.home.ui;

public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
