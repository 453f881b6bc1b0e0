package di;

import eb.c_2;
import eb.f_2;

import okhttp3.Interceptor;

public final class InterceptorFactory implements c_2<Interceptor> {
  public static Interceptor provide() {
    // Stateless; each call asks NetworkModule again for the interceptor.
    return f_2.e(NetworkModule.INSTANCE.provideInterceptor());
  }
}
