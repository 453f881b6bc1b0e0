/*
 * Dagger factory that returns the view model class name as a string key; checkNotNullFromProvides
 * would reject null, though the value is a constant literal.
 */
package com.tordavio.client.features.device.ui.pairingselectdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairingSelectDeviceViewModelKey implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(PairingSelectDeviceViewModelClass.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
