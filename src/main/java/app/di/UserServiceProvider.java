package app.di;

import com.tordavio.client.features.user.api.UserService;

import eb.c_2;
import eb.f_2;

import retrofit2.Retrofit;

public final class UserServiceProvider implements c_2<UserService> {
  /**
   * Built from the given retrofit argument; no database is involved here.
   */
  public static UserService provide(Retrofit retrofit) {
    return f_2.e(DataModule.instance.provideUserService(retrofit));
  }
}
