package com.tordavio.client.features.signin.ui.forgetpassword;

import providers.NullChecks;
import providers.ValueProvider;

public final class ForgetPasswordViewModelKey implements ValueProvider<String> {
  public static String getKey() {
    // The key is the view model's class name string, checked for null.
    return NullChecks.checkNotNull(ForgetPasswordViewModelName.getClassName());
  }
}
