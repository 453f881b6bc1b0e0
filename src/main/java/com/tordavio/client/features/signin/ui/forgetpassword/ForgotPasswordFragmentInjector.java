/*
 * HiltForgotPasswordFragment casts its component to this contract to inject a
 * ForgotPasswordFragment.
 */
package com.tordavio.client.features.signin.ui.forgetpassword;

public interface ForgotPasswordFragmentInjector {
  void inject(ForgotPasswordFragment param);
}
