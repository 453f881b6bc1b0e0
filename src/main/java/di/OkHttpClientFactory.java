/*
 * Provides the OkHttpClient. On every get() it pulls a header interceptor and a second interceptor
 * from their providers and passes them to NetworkModule.provideOkHttpClient. A null client is
 * rejected.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> headerInterceptorProvider;
  private final Provider<Interceptor> interceptorProvider;

  public OkHttpClientFactory(Provider<Interceptor> headerInterceptorProvider, Provider<Interceptor> interceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order matters: the header interceptor goes first, so swapping the constructor's
    // providers would swap their roles in the module.
    return provide(headerInterceptorProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClient provide(Interceptor headerInterceptor, Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(headerInterceptor, interceptor));
  }
}
