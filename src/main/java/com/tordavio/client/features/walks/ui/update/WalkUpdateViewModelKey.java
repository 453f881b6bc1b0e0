package com.tordavio.client.features.walks.ui.update;

import injection.Preconditions;
import injection.Provider;

public final class WalkUpdateViewModelKey implements Provider<String> {
  /**
   * Supplies the view model's class name, checked to be non-null.
   */
  public static String provide() {
    // The value is a non-null literal, so this check never throws.
    return Preconditions.checkNotNull(WalkUpdateViewModelName.getViewModelClassName());
  }
}
