package app.di;

import com.tordavio.client.database.AppDatabase;

import app.storage.dao.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdDaoProvider implements Factory<SettingsDao> {
  /**
   * Static, needing no provider instance; delegates to the shared DataModule.instance.
   */
  public static SettingsDao provide(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataModule.instance.provideThirdDao(database));
  }
}
