/*
 * Dagger factory that returns the view model class name as a string key; checkNotNullFromProvides
 * would reject null, but the value is a literal.
 */
package com.tordavio.client.features.device.ui.pairingsetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairingSetupViewModelKey implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(PairingSetupViewModelClass.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
