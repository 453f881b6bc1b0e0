/*
 * Declares the single method a component uses to inject a NotificationSettingsDetailsFragment's
 * members.
 */
package com.tordavio.client.features.notifications.ui.details;

public interface NotificationSettingsDetailsInjector {
  void injectNotificationSettingsDetailsFragment(NotificationSettingsDetailsFragment fragment);
}
