package com.tordavio.client.features.metrics.ui.rankings;

import eb.f_2;

/**
 * Supplies the ViewModel class name as a String key.
 */
public final class PetRankingsFilterViewModelKey implements eb.c_2<String> {
  /**
   * Any change to the class name string changes this key too.
   */
  public static String getKey() {
    return f_2.e(PetRankingsFilterViewModelName.getClassName());
  }
}
