/*
 * Provides FileService: each get() pulls a Retrofit from its provider and passes it to
 * ServiceModule.provideFileService, keeping nothing between calls. A null service makes
 * checkNotNullFromProvides throw.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import services.FileService;

public final class DataSourceFactory implements Factory<FileService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileService get() {
    return provide(retrofitProvider.get());
  }

  public static FileService provide(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFileService(retrofit));
  }
}
