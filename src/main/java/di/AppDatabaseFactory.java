package di;

import android.content.Context;

import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  public static AppDatabase provide(Context context) {
    // The Context is forwarded unchanged; this factory itself holds no state.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
