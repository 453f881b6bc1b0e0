package com.tordavio.client.features.walks.ui.update;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalkUpdateViewModelKey implements Provider<String> {
  /**
   * Supplies the view model's class name, checked to be non-null.
   */
  public static String provide() {
    // The value is a non-null literal, so this check never throws.
    return Preconditions.checkNotNull(WalkUpdateViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
