package devicedi;

import app.device.dao.DeviceStatusDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceStatusDaoFactory implements Factory<DeviceStatusDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DeviceModule_ProvideDeviceStatusDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceStatusDao get() {
    return provideDeviceStatusDao(databaseProvider.get());
  }

  public static DeviceStatusDao provideDeviceStatusDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDeviceStatusDao(database));
  }
}
