package di;

import eb.c_2;
import eb.f_2;

import retrofit2.Retrofit;

import service.FileService;

public final class DataSourceFactory implements c_2<FileService> {
  public static FileService provide(Retrofit retrofit) {
    // The service is built from the supplied retrofit instance, not a new one.
    return f_2.e(ServiceModule.INSTANCE.provideFileService(retrofit));
  }
}
