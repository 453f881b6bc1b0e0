package petdi;

import com.tordavio.client.features.pets.api.PetsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PetModule_ProvidePetsServiceFactory implements Factory<PetsService> {
  private final Provider<Retrofit> retrofitProvider;

  public PetModule_ProvidePetsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetsService get() {
    return providePetsService(retrofitProvider.get());
  }

  public static PetsService providePetsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PetModule.INSTANCE.providePetsService(retrofit));
  }
}
