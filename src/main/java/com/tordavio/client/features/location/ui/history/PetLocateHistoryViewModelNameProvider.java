/*
 * Exposes the fixed view model class name as a javax.inject Provider. Each get call returns it
 * through getViewModelName, which passes it through checkNotNull.
 */
package com.tordavio.client.features.location.ui.history;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PetLocateHistoryViewModelNameProvider implements Provider<String> {
  public static String getViewModelName() {
    return Preconditions.checkNotNull(PetLocateHistoryViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
