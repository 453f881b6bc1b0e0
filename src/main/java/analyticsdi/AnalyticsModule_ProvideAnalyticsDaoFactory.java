package analyticsdi;

import app.analytics.dao.EventAnalyticsDao;
import app.di.analytics.AnalyticsModule;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsDaoFactory implements Factory<EventAnalyticsDao> {
  private final AnalyticsModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AnalyticsModule_ProvideAnalyticsDaoFactory(AnalyticsModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventAnalyticsDao get() {
    return provideAnalyticsDao(module, databaseProvider.get());
  }

  public static EventAnalyticsDao provideAnalyticsDao(AnalyticsModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDao(database));
  }
}
