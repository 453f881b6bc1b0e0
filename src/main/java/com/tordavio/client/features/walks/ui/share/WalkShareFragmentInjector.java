/*
 * Lets a Hilt component supply the fields of a WalkShareFragment.
 */
package com.tordavio.client.features.walks.ui.share;

public interface WalkShareFragmentInjector {
  public void injectFragment(
      WalkShareFragment walkShareFragment);
}
