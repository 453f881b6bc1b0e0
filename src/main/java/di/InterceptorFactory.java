/*
 * Stateless factory returning NetworkModule's general interceptor on every get(); a null result
 * makes checkNotNullFromProvides throw.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provide();
  }

  public static Interceptor provide() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInterceptor());
  }
}
