package di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provide();
  }

  public static Gson provide() {
    // Stateless; each call asks NetworkModule again and returns the result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJsonParser());
  }
}
