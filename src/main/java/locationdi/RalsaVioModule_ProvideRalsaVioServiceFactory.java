package locationdi;

import app.di.services.LocationModule;
import com.tordavio.client.features.location.api.RalsaVioService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RalsaVioModule_ProvideRalsaVioServiceFactory implements Factory<RalsaVioService> {
  private final Provider<Retrofit> retrofitProvider;

  public RalsaVioModule_ProvideRalsaVioServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RalsaVioService get() {
    return provideRalsaVioService(retrofitProvider.get());
  }

  public static RalsaVioService provideRalsaVioService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideRalsaVioService(retrofit));
  }
}
