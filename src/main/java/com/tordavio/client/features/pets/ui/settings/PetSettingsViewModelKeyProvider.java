/*
 * Dagger factory whose get and static resolveViewModelKey return the view model's fully qualified
 * class name, throwing NullPointerException if it is null.
 */
package com.tordavio.client.features.pets.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetSettingsViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return resolveViewModelKey();
  }

  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PetSettingsViewModelName.getViewModelClassName());
  }
}
