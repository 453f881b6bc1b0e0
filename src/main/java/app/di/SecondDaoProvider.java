package app.di;

import com.tordavio.client.database.AppDatabase;

import app.storage.dao.CountriesDao;

import eb.c_2;
import eb.f_2;

public final class SecondDaoProvider implements c_2<CountriesDao> {
  /**
   * Static, needing no provider instance; delegates to the shared DataModule.instance.
   */
  public static CountriesDao provide(AppDatabase database) {
    return f_2.e(DataModule.instance.provideSecondDao(database));
  }
}
