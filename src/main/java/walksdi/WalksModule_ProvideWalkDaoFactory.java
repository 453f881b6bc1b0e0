package walksdi;

import app.data.walks.WalkDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalksModule_ProvideWalkDaoFactory implements Factory<WalkDao> {
  private final Provider<AppDatabase> databaseProvider;

  public WalksModule_ProvideWalkDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WalkDao get() {
    return provideWalkDao(databaseProvider.get());
  }

  public static WalkDao provideWalkDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(WalksModule.INSTANCE.provideWalkDao(database));
  }
}
