package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public static OkHttpClient provide(Interceptor headerInterceptor, Interceptor interceptor) {
    // Both interceptors are forwarded to NetworkModule in the order received.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(headerInterceptor, interceptor));
  }
}
