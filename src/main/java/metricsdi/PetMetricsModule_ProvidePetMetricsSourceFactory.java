package metricsdi;

import app.di.metrics.PetMetricsModule;
import app.metrics.db.PetMetricsDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetMetricsModule_ProvidePetMetricsSourceFactory implements Factory<PetMetricsDao> {
  private final Provider<AppDatabase> databaseProvider;

  public PetMetricsModule_ProvidePetMetricsSourceFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PetMetricsDao get() {
    return providePetMetricsSource(databaseProvider.get());
  }

  public static PetMetricsDao providePetMetricsSource(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(PetMetricsModule.INSTANCE.providePetMetricsDao(database));
  }
}
