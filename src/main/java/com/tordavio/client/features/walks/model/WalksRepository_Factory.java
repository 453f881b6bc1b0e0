/*
 * Supplies WalksRepository instances to Dagger from four providers: a walks service, the app
 * database and two DAOs. The constructor only stores the providers. get() reads each one at call
 * time and passes the results in a fixed order to newInstance, which invokes the WalksRepository
 * constructor. create is a static shortcut for building the factory itself.
 */
package com.tordavio.client.features.walks.model;

import com.tordavio.client.database.AppDatabase;
import com.tordavio.client.features.walks.api.WalksService;

import app.data.walks.WalkDao;
import app.data.walks.WalksRemoteKeysDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalksRepository_Factory implements Factory<WalksRepository> {
  private final Provider<WalksService> serviceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<WalkDao> walksDaoProvider;

  private final Provider<WalksRemoteKeysDao> remoteKeysDaoProvider;

  public WalksRepository_Factory(Provider<WalksService> serviceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WalkDao> walksDaoProvider,
      Provider<WalksRemoteKeysDao> remoteKeysDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.walksDaoProvider = walksDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public WalksRepository get() {
    // The providers are queried anew on every call and a new repository is built each time, so
    // whether the database and DAOs are shared across repositories depends on the providers. The
    // order of the arguments must track newInstance's parameters.
    return newInstance(serviceProvider.get(), appDatabaseProvider.get(), walksDaoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static WalksRepository_Factory create(Provider<WalksService> serviceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WalkDao> walksDaoProvider,
      Provider<WalksRemoteKeysDao> remoteKeysDaoProvider) {
    return new WalksRepository_Factory(serviceProvider, appDatabaseProvider, walksDaoProvider, remoteKeysDaoProvider);
  }

  public static WalksRepository newInstance(WalksService service, AppDatabase appDatabase,
      WalkDao walksDao, WalksRemoteKeysDao remoteKeysDao) {
    // Arguments go straight into the constructor with no null checks here.
    return new WalksRepository(service, appDatabase, walksDao, remoteKeysDao);
  }
}
