/*
 * Lets a Hilt component supply the fields of a WelcomeFragment.
 */
package com.tordavio.client.features.welcome.ui;

public interface WelcomeFragmentInjector {
  public void injectFragment(
      WelcomeFragment welcomeFragment);
}
