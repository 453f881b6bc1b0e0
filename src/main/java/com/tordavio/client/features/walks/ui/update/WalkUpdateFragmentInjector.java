/*
 * Lets a Hilt component supply the fields of a WalkUpdateFragment.
 */
package com.tordavio.client.features.walks.ui.update;

public interface WalkUpdateFragmentInjector {
  public void injectFragment(
      WalkUpdateFragment walkUpdateFragment);
}
