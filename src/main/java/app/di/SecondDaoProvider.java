package app.di;

import com.tordavio.client.database.AppDatabase;

import app.storage.dao.CountriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondDaoProvider implements Factory<CountriesDao> {
  /**
   * Static, needing no provider instance; delegates to the shared DataModule.instance.
   */
  public static CountriesDao provide(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataModule.instance.provideSecondDao(database));
  }
}
