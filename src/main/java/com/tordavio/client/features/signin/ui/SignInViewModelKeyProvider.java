/*
 * Provides SignInViewModel's class name as a String key; the null check cannot fail, because the
 * name is a constant.
 */
package com.tordavio.client.features.signin.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SignInViewModelClassName.getViewModelClassName());
  }
}
