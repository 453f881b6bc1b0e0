package com.tordavio.client.features.walks.ui.share;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalkShareViewModelKey implements Provider<String> {
  /**
   * Supplies the view model's class name, checked to be non-null.
   */
  public static String provide() {
    // The value is a non-null literal, so this check never throws.
    return Preconditions.checkNotNull(WalkShareViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
