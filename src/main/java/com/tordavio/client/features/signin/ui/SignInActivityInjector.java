/*
 * Declares the hook a component implements to inject SignInActivity.
 */
package com.tordavio.client.features.signin.ui;

public interface SignInActivityInjector {
  void inject(SignInActivity unsafeCastedActivity);
}
