package com.tordavio.client.features.walks.ui.update;

public final class WalkUpdateViewModelName {
  /**
   * The fully qualified class name of WalkUpdateViewModel.
   */
  public static String getViewModelClassName() {
    // Must match the view model's fully qualified name exactly. A rename needs this literal
    // updated too.
    return "com.tordavio.client.features.walks.ui.update.WalkUpdateViewModel";
  }
}
