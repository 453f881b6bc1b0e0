package locationdi;

import app.di.services.LocationModule;
import app.location.dao.RalsaVioDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalsaVioModule_ProvideRalsaVioSourceFactory implements Factory<RalsaVioDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RalsaVioModule_ProvideRalsaVioSourceFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RalsaVioDao get() {
    return provideRalsaVioSource(databaseProvider.get());
  }

  public static RalsaVioDao provideRalsaVioSource(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationDao(database));
  }
}
