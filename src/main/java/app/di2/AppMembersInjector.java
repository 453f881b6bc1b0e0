package app.di2;

import androidx.hilt.work.HiltWorkerFactory;

import com.tordavio.client.App;
import com.tordavio.client.database.AppDatabase;
import com.tordavio.client.features.analytics.model.WagzAnalytics;
import com.tordavio.client.features.user.model.UserRepository;

import dagger.MembersInjector;

import socket.WebSocketProvider;

/**
 * Static setters that assign App's injected fields directly. App is in another package, so these
 * fields must stay public for this class to compile. No null checks are made, and a later call
 * overwrites an earlier one.
 */
public final class AppMembersInjector implements MembersInjector<App> {

    public static void injectDatabase(App instance, AppDatabase database) {
        instance.database = database;
    }

    public static void injectUserRepository(App instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectAnalytics(App instance, WagzAnalytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * The WebSocketProvider is stored in the field named secondaryStore.
     */
    public static void injectSecondaryStore(App instance, WebSocketProvider secondaryStore) {
        instance.secondaryStore = secondaryStore;
    }

    public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }
}
