package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiFactory implements Factory<com.google.gson.Gson> {
  public static com.google.gson.Gson provide() {
    // Stateless; each call asks NetworkModule again and returns the result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJsonParser());
  }
}
