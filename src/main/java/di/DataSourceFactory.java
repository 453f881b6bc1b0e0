package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import service.FileService;

public final class DataSourceFactory implements Factory<FileService> {
  public static FileService provide(Retrofit retrofit) {
    // The service is built from the supplied retrofit instance, not a new one.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFileService(retrofit));
  }
}
