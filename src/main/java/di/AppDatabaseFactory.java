/*
 * Factory for the app database. Each get() pulls a Context from the provider and asks
 * DatabaseModule for the database again, so this class caches nothing. checkNotNullFromProvides
 * throws if the module returns null.
 */
package di;

import android.content.Context;

import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provide(contextProvider.get());
  }

  public static AppDatabase provide(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
