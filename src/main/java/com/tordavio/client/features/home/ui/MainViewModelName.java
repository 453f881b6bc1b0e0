/*
 * Returns the fully qualified class name of MainViewModel as a constant string.
 */
package com.tordavio.client.features.home.ui;

public final class MainViewModelName {
  public static String viewModelName() {
    return "com.tordavio.client.features.home.ui.MainViewModel";
  }
}
