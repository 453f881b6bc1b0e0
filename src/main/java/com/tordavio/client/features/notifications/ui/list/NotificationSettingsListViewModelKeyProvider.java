/*
 * Dagger factory that supplies the list view model's class name as a String key; get and
 * viewModelKey return it after a non-null check that throws on null.
 */
package com.tordavio.client.features.notifications.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingsListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return viewModelKey();
  }

  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(NotificationSettingsListViewModelClass.viewModelClassName());
  }
}
