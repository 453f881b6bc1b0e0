package devicedi;

import app.device.dao.LinkedPetDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDevicePrinoTecDaoFactory implements Factory<LinkedPetDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DeviceModule_ProvideDevicePrinoTecDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LinkedPetDao get() {
    return provideDevicePrinoTecDao(databaseProvider.get());
  }

  public static LinkedPetDao provideDevicePrinoTecDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDevicePrinoTecDao(database));
  }
}
