package com.tordavio.client.features.notifications.ui.list;

import eb.c_2;
import eb.f_2;

public final class NotificationSettingsListViewModelKeyProvider implements c_2<String> {
  @Override
  public String get() {
    return viewModelKey();
  }

  /**
   * get() and viewModelKey() return the same key, built from the class-name string.
   */
  public static String viewModelKey() {
    return f_2.e(NotificationSettingsListViewModelClass.viewModelClassName());
  }
}
