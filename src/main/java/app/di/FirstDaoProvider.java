package app.di;

import com.tordavio.client.database.AppDatabase;

import app.storage.dao.AddressDao;

import eb.c_2;
import eb.f_2;

public final class FirstDaoProvider implements c_2<AddressDao> {
  /**
   * Static, needing no provider instance; delegates to the shared DataModule.instance.
   */
  public static AddressDao provide(AppDatabase database) {
    return f_2.e(DataModule.instance.provideFirstDao(database));
  }
}
