package app.di;

import com.tordavio.client.database.AppDatabase;

import app.storage.dao.SettingsDao;

import eb.c_2;
import eb.f_2;

public final class ThirdDaoProvider implements c_2<SettingsDao> {
  /**
   * Static, needing no provider instance; delegates to the shared DataModule.instance.
   */
  public static SettingsDao provide(AppDatabase database) {
    return f_2.e(DataModule.instance.provideThirdDao(database));
  }
}
