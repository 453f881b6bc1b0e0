package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jd.b0_2;

import services.FileService;

public final class DataSourceFactory implements Factory<FileService> {
  public static FileService provide(b0_2 retrofit) {
    // The service is built from the supplied retrofit instance, not a new one.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFileService(retrofit));
  }
}
