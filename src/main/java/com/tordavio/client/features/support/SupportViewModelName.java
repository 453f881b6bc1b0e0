package com.tordavio.client.features.support;

public final class SupportViewModelName {
  /**
   * Returns the fully qualified class name for {@link SupportViewModel}.
   */
  public static String getClassName() {
    // A literal string, so moving or renaming the view model class leaves it stale.
    return "com.tordavio.client.features.support.SupportViewModel";
  }
}
