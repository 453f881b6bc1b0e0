package app.di;

import com.tordavio.client.database.UserDatabase;

import app.storage.dao.UserDao;

import eb.c_2;
import eb.f_2;

public final class UserDaoProvider implements c_2<UserDao> {
  /**
   * Takes UserDatabase, not the AppDatabase the other DAO providers use.
   */
  public static UserDao provide(UserDatabase database) {
    return f_2.e(DataModule.instance.provideUserDatabaseDao(database));
  }
}
