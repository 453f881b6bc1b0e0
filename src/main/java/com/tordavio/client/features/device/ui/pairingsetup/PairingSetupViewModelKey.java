package com.tordavio.client.features.device.ui.pairingsetup;

import eb.c_2;
import eb.f_2;

public final class PairingSetupViewModelKey implements c_2<String> {
  public static String viewModelKey() {
    // The key comes from the class-name string above, not from a class literal.
    return f_2.e(PairingSetupViewModelClass.viewModelClassName());
  }
}
