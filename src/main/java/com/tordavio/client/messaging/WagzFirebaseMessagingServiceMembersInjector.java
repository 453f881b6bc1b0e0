package com.tordavio.client.messaging;

import com.tordavio.client.features.events.model.EventsRepository;
import com.tordavio.client.features.user.model.UserRepository;

import injectors.MembersInjector;

/**
 * A {@link MembersInjector} for {@link WagzFirebaseMessagingService}
 */
public final class WagzFirebaseMessagingServiceMembersInjector implements MembersInjector<WagzFirebaseMessagingService> {
  /**
   * Writes the fields directly, so they must stay non-private. Values, including null, are stored
   * without checks.
   */
  public static void injectEventsRepository(WagzFirebaseMessagingService instance,
      EventsRepository eventsRepository) {
    instance.eventsRepo = eventsRepository;
  }

  public static void injectMessagingHelper(WagzFirebaseMessagingService instance,
      NotificationHelper messagingHelper) {
    instance.notificationHelper = messagingHelper;
  }

  public static void injectUserRepository(WagzFirebaseMessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
