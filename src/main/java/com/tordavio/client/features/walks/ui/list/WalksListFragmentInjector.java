package com.tordavio.client.features.walks.ui.list;

/** Injects dependencies into {@link WalksListFragment}. */
public interface WalksListFragmentInjector {
  /**
   * The object from generatedComponent() must implement this, or the cast in injectIfNeeded throws
   * ClassCastException.
   */
  void injectFragment(WalksListFragment fragment);
}
