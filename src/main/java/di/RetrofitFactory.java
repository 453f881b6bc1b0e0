package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jd.b0_2;

import okhttp3.OkHttpClient;

public final class RetrofitFactory implements Factory<b0_2> {
  public static b0_2 provide(OkHttpClient okHttpClient, t9.e_2 gson) {
    // Takes the client and parser built elsewhere; this factory holds no state.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson));
  }
}
