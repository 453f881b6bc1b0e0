package devicedi;

import app.device.dao.DeviceNetworkDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceCollarDaoFactory implements Factory<DeviceNetworkDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DeviceModule_ProvideDeviceCollarDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceNetworkDao get() {
    return provideDeviceCollarDao(databaseProvider.get());
  }

  public static DeviceNetworkDao provideDeviceCollarDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDeviceCollarDao(database));
  }
}
