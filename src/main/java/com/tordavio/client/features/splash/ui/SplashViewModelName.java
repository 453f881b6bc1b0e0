package com.tordavio.client.features.splash.ui;

public final class SplashViewModelName {
  /**
   * Returns the fully qualified class name for {@link SplashViewModel}.
   */
  public static String getClassName() {
    // A literal string, so moving or renaming the view model class leaves it stale.
    return "com.tordavio.client.features.splash.ui.SplashViewModel";
  }
}
