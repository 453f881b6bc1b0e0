package metricsdi;

import app.di.metrics.PetMetricsModule;
import com.tordavio.client.features.metrics.api.PetMetricsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetMetricsModule_ProvidePetMetricsServiceFactory implements Factory<PetMetricsService> {
  private final Provider<Retrofit> retrofitProvider;

  public PetMetricsModule_ProvidePetMetricsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetMetricsService get() {
    return providePetMetricsService(retrofitProvider.get());
  }

  public static PetMetricsService providePetMetricsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PetMetricsModule.INSTANCE.providePetMetricsService(retrofit));
  }
}
