package com.tordavio.client.features.walks.ui.list;

import eb.c_2;
import eb.f_2;

public final class WalkListViewModelKey implements c_2<String> {
  /**
   * getKey() passes the name through f_2.e while get() returns it unchanged, so the two results
   * need not be equal.
   */
  public static String getKey() {
    return f_2.e(WalkListViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return WalkListViewModelName.viewModelClassName();
  }
}
