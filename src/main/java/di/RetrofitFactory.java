/*
 * Provides Retrofit by taking an OkHttpClient and a Gson from their providers on every get() and
 * handing both to NetworkModule.provideRetrofit. The static provide() lets callers skip the
 * providers when they already hold both.
 */
package di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provide(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static Retrofit provide(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson));
  }
}
