/*
 * Declares the single method a component uses to inject a NotificationSettingsListFragment's
 * members.
 */
package com.tordavio.client.features.notifications.ui.list;

public interface NotificationSettingsListInjector {
  void injectNotificationSettingsListFragment(NotificationSettingsListFragment fragment);
}
