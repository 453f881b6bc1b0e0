/*
 * Exposes the class name from SplashViewModelName as a null-checked String, through static getKey
 * or through Provider.get.
 */
package com.tordavio.client.features.splash.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashViewModelKey implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNull(SplashViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
