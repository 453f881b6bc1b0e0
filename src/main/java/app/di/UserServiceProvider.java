package app.di;

import com.tordavio.client.features.user.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class UserServiceProvider implements Factory<UserService> {
  /**
   * Built from the given retrofit argument; no database is involved here.
   */
  public static UserService provide(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.instance.provideUserService(retrofit));
  }
}
