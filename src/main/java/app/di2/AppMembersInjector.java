/*
 * Sets the five dependencies that App receives, each taken from its own Dagger Provider.
 * injectMembers asks every provider for an instance and hands it to a static setter that writes
 * the matching App field directly, so those fields must be visible from this package. The static
 * setters can also be called on their own to set a single field.
 */
package app.di2;

import androidx.hilt.work.HiltWorkerFactory;

import com.tordavio.client.App;
import com.tordavio.client.database.AppDatabase;
import com.tordavio.client.features.analytics.model.WagzAnalytics;
import com.tordavio.client.features.user.model.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import socket.WebSocketProvider;

public final class AppMembersInjector implements MembersInjector<App> {
    private final Provider<HiltWorkerFactory> workerFactoryProvider;

    private final Provider<WagzAnalytics> analyticsProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<WebSocketProvider> secondaryStoreProvider;

    private final Provider<AppDatabase> databaseProvider;

    /**
     * Keeps the providers without calling them; no dependency is created until injectMembers runs.
     */
    public AppMembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
            Provider<WagzAnalytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<WebSocketProvider> secondaryStoreProvider, Provider<AppDatabase> databaseProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.secondaryStoreProvider = secondaryStoreProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Fields are set in a fixed order: worker factory, analytics, user repository,
     * WebSocketProvider, database. Each get() happens at injection time, so a second injectMembers
     * call asks every provider again and overwrites all five fields with what it returns then.
     */
    @Override
    public void injectMembers(App instance) {
        injectWorkerFactory(instance, workerFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectSecondaryStore(instance, secondaryStoreProvider.get());
        injectDatabase(instance, databaseProvider.get());
    }

    /**
     * Plain field write with no null check; passing null leaves App.appDatabase null.
     */
    public static void injectDatabase(App instance, AppDatabase database) {
        instance.appDatabase = database;
    }

    public static void injectUserRepository(App instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectAnalytics(App instance, WagzAnalytics analytics) {
        instance.wagzAnalytics = analytics;
    }

    /**
     * The WebSocketProvider is stored in App's webSocketProvider field.
     */
    public static void injectSecondaryStore(App instance, WebSocketProvider secondaryStore) {
        instance.webSocketProvider = secondaryStore;
    }

    public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }
}
