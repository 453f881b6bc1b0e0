/*
 * Dagger factory for the CountriesDao: get() takes an AppDatabase from the injected provider on
 * every call and passes it to the static provide method, which asks DataModule for the DAO.
 */
package app.di;

import com.tordavio.client.database.AppDatabase;

import app.storage.dao.CountriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondDaoProvider implements Factory<CountriesDao> {
  private final Provider<AppDatabase> databaseProvider;

  public SecondDaoProvider(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CountriesDao get() {
    return provide(databaseProvider.get());
  }

  /**
   * Static, needing no provider instance; delegates to the shared DataModule.
   */
  public static CountriesDao provide(AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if DataModule returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCountriesDao(database));
  }
}
