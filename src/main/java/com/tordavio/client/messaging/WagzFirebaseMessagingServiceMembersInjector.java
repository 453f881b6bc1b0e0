/*
 * Sets the user repository, notification helper and events repository fields of a
 * WagzFirebaseMessagingService. The instance form pulls one value from each provider on every
 * injectMembers call. The static setters let callers assign a single field directly.
 */
package com.tordavio.client.messaging;

import com.tordavio.client.features.events.model.EventsRepository;
import com.tordavio.client.features.user.model.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link WagzFirebaseMessagingService}
 */
public final class WagzFirebaseMessagingServiceMembersInjector implements MembersInjector<WagzFirebaseMessagingService> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the value stored in the service's notificationHelper field.
   */
  private final Provider<NotificationHelper> messagingHelperProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public WagzFirebaseMessagingServiceMembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationHelper> messagingHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.messagingHelperProvider = messagingHelperProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; the providers are stored but not called until
   * injectMembers runs.
   */
  public static MembersInjector<WagzFirebaseMessagingService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationHelper> messagingHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new WagzFirebaseMessagingServiceMembersInjector(userRepositoryProvider, messagingHelperProvider, eventsRepositoryProvider);
  }

  @Override
  public void injectMembers(WagzFirebaseMessagingService instance) {
    // Each provider's get() runs on every call, in this order: user repository, notification
    // helper, events repository. Whether a fresh object comes back depends on the provider.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMessagingHelper(instance, messagingHelperProvider.get());
    injectEventsRepository(instance, eventsRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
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
