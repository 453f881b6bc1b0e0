/*
 * HiltSplashActivity casts its component to this contract to inject a SplashActivity.
 */
package com.tordavio.client.features.splash.ui;

public interface SplashActivityInjector {
  void inject(SplashActivity param);
}
