package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitFactory implements Factory<Retrofit> {
  public static Retrofit provide(OkHttpClient okHttpClient, com.google.gson.Gson gson) {
    // Takes the client and parser built elsewhere; this factory holds no state.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson));
  }
}
