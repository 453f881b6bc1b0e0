package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiFactory implements Factory<t9.e_2> {
  public static t9.e_2 provide() {
    // Stateless; each call asks NetworkModule again and returns the result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJsonParser());
  }
}
