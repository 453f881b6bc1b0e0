/*
 * Dagger factory for the AddressDao: get() takes an AppDatabase from the injected provider on
 * every call and passes it to the static provide method, which asks DataModule for the DAO.
 */
package app.di;

import com.tordavio.client.database.AppDatabase;

import app.storage.dao.AddressDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstDaoProvider implements Factory<AddressDao> {
  private final Provider<AppDatabase> databaseProvider;

  public FirstDaoProvider(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AddressDao get() {
    return provide(databaseProvider.get());
  }

  /**
   * Static, needing no provider instance; delegates to the shared DataModule.
   */
  public static AddressDao provide(AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if DataModule returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAddressDao(database));
  }
}
