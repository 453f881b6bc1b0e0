/*
 * Declares the hook a component implements to inject VerifyRecoveryCodeFragment.
 */
package com.tordavio.client.features.signin.ui;

public interface VerifyRecoveryCodeFragmentInjector {
  void inject(VerifyRecoveryCodeFragment unsafeCastedFragment);
}
