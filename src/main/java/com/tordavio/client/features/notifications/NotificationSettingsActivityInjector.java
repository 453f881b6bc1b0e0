/*
 * Declares the single method a component uses to inject a NotificationSettingsActivity's members.
 */
package com.tordavio.client.features.notifications;

public interface NotificationSettingsActivityInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity activity);
}
