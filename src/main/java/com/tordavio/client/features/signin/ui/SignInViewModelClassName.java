/*
 * Returns SignInViewModel's fully qualified class name as a fixed string.
 */
package com.tordavio.client.features.signin.ui;

public final class SignInViewModelClassName {
  public static String getViewModelClassName() {
    return "com.tordavio.client.features.signin.ui.SignInViewModel";
  }
}
