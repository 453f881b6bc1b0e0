package devicedi;

import app.device.dao.DeviceMetadataDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceSettingsDaoFactory implements Factory<DeviceMetadataDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DeviceModule_ProvideDeviceSettingsDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceMetadataDao get() {
    return provideDeviceSettingsDao(databaseProvider.get());
  }

  public static DeviceMetadataDao provideDeviceSettingsDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDeviceSettingsDao(database));
  }
}
