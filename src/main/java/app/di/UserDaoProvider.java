/*
 * Dagger factory for the UserDao: get() pulls a UserDatabase from the injected provider on each
 * call and hands it to the static provide method, which delegates to DataModule.
 */
package app.di;

import com.tordavio.client.database.UserDatabase;

import app.storage.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDaoProvider implements Factory<UserDao> {
  private final Provider<UserDatabase> databaseProvider;

  public UserDaoProvider(Provider<UserDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provide(databaseProvider.get());
  }

  public static UserDao provide(UserDatabase database) {
    // A null from DataModule makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserDatabaseDao(database));
  }
}
