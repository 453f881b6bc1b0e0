package di;

import eb.c_2;
import eb.f_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements c_2<OkHttpClient> {
  public static OkHttpClient provide(Interceptor headerInterceptor, Interceptor interceptor) {
    // Both interceptors are forwarded to NetworkModule in the order received.
    return f_2.e(NetworkModule.INSTANCE.provideOkHttpClient(headerInterceptor, interceptor));
  }
}
