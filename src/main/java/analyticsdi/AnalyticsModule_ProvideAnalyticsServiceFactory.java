package analyticsdi;

import app.di.analytics.AnalyticsModule;
import com.tordavio.client.features.analytics.api.AnalyticsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AnalyticsModule_ProvideAnalyticsServiceFactory(AnalyticsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module, retrofitProvider.get());
  }

  public static AnalyticsService provideAnalyticsService(AnalyticsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createAnalyticsService(retrofit));
  }
}
