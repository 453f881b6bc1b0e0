package di;

import eb.c_2;
import eb.f_2;

import okhttp3.Interceptor;

public final class HeaderInterceptorFactory implements c_2<Interceptor> {
  public static Interceptor provide() {
    // Stateless; each call asks NetworkModule again for the header interceptor.
    return f_2.e(NetworkModule.INSTANCE.provideHeaderInterceptor());
  }
}
