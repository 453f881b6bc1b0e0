/*
 * Dagger factory for the UserService: get() pulls a Retrofit instance from the injected provider
 * on each call and hands it to the static provide method, which delegates to DataModule.
 */
package app.di;

import com.tordavio.client.features.user.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserServiceProvider implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provide(retrofitProvider.get());
  }

  public static UserService provide(Retrofit retrofit) {
    // A null from DataModule makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserService(retrofit));
  }
}
