package com.tordavio.client.features.walks.ui.details;

/** Injects dependencies into {@link AltaFenFragment}. */
public interface AltaFenFragmentInjector {
  /**
   * The object from generatedComponent() must implement this, or the cast in injectIfNeeded throws
   * ClassCastException.
   */
  void injectFragment(AltaFenFragment fragment);
}
