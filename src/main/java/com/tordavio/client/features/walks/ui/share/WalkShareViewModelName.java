package com.tordavio.client.features.walks.ui.share;

public final class WalkShareViewModelName {
  /**
   * The fully qualified class name of WalkShareViewModel.
   */
  public static String getViewModelClassName() {
    // Must match the view model's fully qualified name exactly. A rename needs this literal
    // updated too.
    return "com.tordavio.client.features.walks.ui.share.WalkShareViewModel";
  }
}
