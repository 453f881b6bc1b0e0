package di;

import android.content.Context;

import com.tordavio.client.database.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDatabaseFactory implements Factory<UserDatabase> {
  public static UserDatabase provide(Context context) {
    // Same pattern as AppDatabaseFactory, but asks for the user database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDatabase(context));
  }
}
