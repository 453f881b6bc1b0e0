/*
 * Wraps the fixed map view model class name in a javax.inject Provider. get returns it through
 * getViewModelName, which applies checkNotNull.
 */
package com.tordavio.client.features.location.ui.map;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GarlaTorMapViewModelNameProvider implements Provider<String> {
  public static String getViewModelName() {
    return Preconditions.checkNotNull(GarlaTorMapViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
