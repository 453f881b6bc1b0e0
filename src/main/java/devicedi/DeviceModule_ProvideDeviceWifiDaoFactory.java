package devicedi;

import app.device.dao.PerformanceSettingsDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceWifiDaoFactory implements Factory<PerformanceSettingsDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DeviceModule_ProvideDeviceWifiDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PerformanceSettingsDao get() {
    return provideDeviceWifiDao(databaseProvider.get());
  }

  public static PerformanceSettingsDao provideDeviceWifiDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDeviceWifiDao(database));
  }
}
