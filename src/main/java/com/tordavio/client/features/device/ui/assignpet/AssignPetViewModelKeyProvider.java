package com.tordavio.client.features.device.ui.assignpet;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the AssignPetViewModel key as a Provider<String>. key() routes it through Dagger's
 * checkNotNull, which throws on a null value.
 */
public final class AssignPetViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return key();
  }

  public static String key() {
    return Preconditions.checkNotNull(AssignPetViewModelKey.getKey());
  }
}
