package com.tordavio.client.features.walks.ui;

/** Injects dependencies into {@link WalksActivity}. */
public interface WalksActivityInjector {
  /**
   * The object from generatedComponent() must implement this, or the cast in injectIfNeeded throws
   * ClassCastException.
   */
  void injectActivity(WalksActivity activity);
}
