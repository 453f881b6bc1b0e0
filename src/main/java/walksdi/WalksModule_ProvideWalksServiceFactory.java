package walksdi;

import com.tordavio.client.features.walks.api.WalksService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalksModule_ProvideWalksServiceFactory implements Factory<WalksService> {
  private final Provider<Retrofit> retrofitProvider;

  public WalksModule_ProvideWalksServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalksService get() {
    return provideWalksService(retrofitProvider.get());
  }

  public static WalksService provideWalksService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WalksModule.INSTANCE.provideWalksService(retrofit));
  }
}
