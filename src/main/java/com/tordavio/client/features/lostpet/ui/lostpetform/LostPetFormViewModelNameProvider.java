/*
 * Exposes the fixed view model class name through a javax.inject Provider. Each get call returns
 * it by way of getViewModelName, which passes it through checkNotNull.
 */
package com.tordavio.client.features.lostpet.ui.lostpetform;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LostPetFormViewModelNameProvider implements Provider<String> {
  public static String getViewModelName() {
    return Preconditions.checkNotNull(LostPetFormViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
