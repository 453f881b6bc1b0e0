package di;

import android.content.Context;

import com.tordavio.client.database.UserDatabase;

import eb.c_2;
import eb.f_2;

public final class UserDatabaseFactory implements c_2<UserDatabase> {
  public static UserDatabase provide(Context context) {
    // Same pattern as AppDatabaseFactory, but asks for the user database.
    return f_2.e(DatabaseModule.INSTANCE.provideUserDatabase(context));
  }
}
