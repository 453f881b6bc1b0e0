package di;

import eb.c_2;
import eb.f_2;

import jd.b0_2;

import service.FileService;

public final class DataSourceFactory implements c_2<FileService> {
  public static FileService provide(b0_2 retrofit) {
    // The service is built from the supplied retrofit instance, not a new one.
    return f_2.e(ServiceModule.INSTANCE.provideFileService(retrofit));
  }
}
