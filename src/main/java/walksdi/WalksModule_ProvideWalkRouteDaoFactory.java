package walksdi;

import app.data.walks.WalksRemoteKeysDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalksModule_ProvideWalkRouteDaoFactory implements Factory<WalksRemoteKeysDao> {
  private final Provider<AppDatabase> databaseProvider;

  public WalksModule_ProvideWalkRouteDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WalksRemoteKeysDao get() {
    return provideWalkRouteDao(databaseProvider.get());
  }

  public static WalksRemoteKeysDao provideWalkRouteDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(WalksModule.INSTANCE.provideWalkRouteDao(database));
  }
}
