/*
 * Dagger factory for AppService: each get call takes a Retrofit from the injected provider and
 * passes it to AppServiceFactory to create the service.
 */
package app.provider;

import com.tordavio.client.features.app.api.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AppServiceProvider implements Factory<AppService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    return provideAppService(retrofitProvider.get());
  }

  public static AppService provideAppService(Retrofit retrofit) {
    // If AppServiceFactory returns null, this throws instead of letting a null be injected.
    return Preconditions.checkNotNullFromProvides(AppServiceFactory.INSTANCE.create(retrofit));
  }
}
