package di;

import android.content.Context;

import com.tordavio.client.database.AppDatabase;

import eb.c_2;
import eb.f_2;

public final class AppDatabaseFactory implements c_2<AppDatabase> {
  public static AppDatabase provide(Context context) {
    // The Context is forwarded unchanged; this factory itself holds no state.
    return f_2.e(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
