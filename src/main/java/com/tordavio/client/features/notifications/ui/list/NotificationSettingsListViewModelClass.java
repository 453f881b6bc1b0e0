/*
 * Gives the list view model's fully qualified class name as a string, which
 * NotificationSettingsListViewModelKeyProvider uses as that view model's key.
 */
package com.tordavio.client.features.notifications.ui.list;

public final class NotificationSettingsListViewModelClass {
  public static String viewModelClassName() {
    return "com.tordavio.client.features.notifications.ui.list.NotificationSettingsViewModel";
  }
}
