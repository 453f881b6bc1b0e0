package app.di;

import com.tordavio.client.database.AppDatabase;

import app.storage.dao.AddressDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstDaoProvider implements Factory<AddressDao> {
  /**
   * Static, needing no provider instance; delegates to the shared DataModule.instance.
   */
  public static AddressDao provide(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataModule.instance.provideFirstDao(database));
  }
}
