package visitdi;

import app.visits.di.VisitModule;
import com.tordavio.client.features.visits.api.VisitService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitModule_ProvideVisitServiceFactory implements Factory<VisitService> {
  private final Provider<Retrofit> retrofitProvider;

  public VisitModule_ProvideVisitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisitService get() {
    return provideVisitService(retrofitProvider.get());
  }

  public static VisitService provideVisitService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VisitModule.INSTANCE.provideVisitService(retrofit));
  }
}
