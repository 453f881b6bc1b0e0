package com.tordavio.client.features.walks.model;

import com.tordavio.client.database.AppDatabase;
import com.tordavio.client.features.walks.api.WalksService;

import app.data.walks.WalkDao;
import app.data.walks.WalksRemoteKeysDao;

import eb.c_2;

import hb.a_2;

/**
 * Every get() constructs a fresh WalksRepository, fetching the database, walk DAO and remote-keys
 * DAO from their holders each time.
 */
public final class WalksRepository_Factory implements c_2<WalksRepository> {
  private final a_2<WalksService> serviceProvider;

  private final a_2<AppDatabase> appDatabaseProvider;

  private final a_2<WalkDao> walksDaoProvider;

  private final a_2<WalksRemoteKeysDao> remoteKeysDaoProvider;

  public WalksRepository_Factory(a_2<WalksService> serviceProvider,
      a_2<AppDatabase> appDatabaseProvider,
      a_2<WalkDao> walksDaoProvider,
      a_2<WalksRemoteKeysDao> remoteKeysDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.walksDaoProvider = walksDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public WalksRepository get() {
    // The order is service, database, walks DAO, then remote-keys DAO. It must stay aligned with
    // newInstance and the WalksRepository constructor.
    return newInstance(serviceProvider.get(), appDatabaseProvider.get(), walksDaoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static WalksRepository_Factory create(a_2<WalksService> serviceProvider,
      a_2<AppDatabase> appDatabaseProvider,
      a_2<WalkDao> walksDaoProvider,
      a_2<WalksRemoteKeysDao> remoteKeysDaoProvider) {
    return new WalksRepository_Factory(serviceProvider, appDatabaseProvider, walksDaoProvider, remoteKeysDaoProvider);
  }

  public static WalksRepository newInstance(WalksService service, AppDatabase appDatabase,
      WalkDao walksDao, WalksRemoteKeysDao remoteKeysDao) {
    return new WalksRepository(service, appDatabase, walksDao, remoteKeysDao);
  }
}
