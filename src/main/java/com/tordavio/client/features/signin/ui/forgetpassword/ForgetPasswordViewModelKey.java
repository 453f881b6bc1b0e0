/*
 * Supplies the class name from ForgetPasswordViewModelName as a non-null String, either statically
 * through getKey or through Provider.get.
 */
package com.tordavio.client.features.signin.ui.forgetpassword;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgetPasswordViewModelKey implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNull(ForgetPasswordViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
