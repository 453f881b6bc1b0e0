/*
 * Exposes the class name from SupportViewModelName as a null-checked String, through static getKey
 * or through Provider.get.
 */
package com.tordavio.client.features.support;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportViewModelKey implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNull(SupportViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
