package com.tordavio.client.features.lostpet.ui.lostpetform;

import eb.Preconditions;
import eb.Provider;

public final class LostPetFormViewModelNameProvider implements Provider<String> {
  /**
   * Returns the view model class name after a not-null check.
   */
  public static String getViewModelName() {
    return Preconditions.checkNotNull(LostPetFormViewModelName.getClassName());
  }
}
