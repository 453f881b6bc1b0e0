/*
 * Factory for the user database. Each get() pulls a Context from the provider and asks
 * DatabaseModule for the database again, so this class caches nothing. checkNotNullFromProvides
 * throws if the module returns null.
 */
package di;

import android.content.Context;

import com.tordavio.client.database.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDatabaseFactory implements Factory<UserDatabase> {
  private final Provider<Context> contextProvider;

  public UserDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDatabase get() {
    return provide(contextProvider.get());
  }

  public static UserDatabase provide(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDatabase(context));
  }
}
