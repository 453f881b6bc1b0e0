package app.di;

import com.tordavio.client.features.user.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jd.b0_2;

public final class UserServiceProvider implements Factory<UserService> {
  /**
   * Built from the given retrofit argument; no database is involved here.
   */
  public static UserService provide(b0_2 retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.instance.provideUserService(retrofit));
  }
}
