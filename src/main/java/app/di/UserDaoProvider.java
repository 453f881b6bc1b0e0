package app.di;

import com.tordavio.client.database.UserDatabase;

import app.storage.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDaoProvider implements Factory<UserDao> {
  /**
   * Takes UserDatabase, not the AppDatabase the other DAO providers use.
   */
  public static UserDao provide(UserDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataModule.instance.provideUserDatabaseDao(database));
  }
}
