package di;

import eb.c_2;
import eb.f_2;

public final class ApiFactory implements c_2<com.google.gson.Gson> {
  public static com.google.gson.Gson provide() {
    // Stateless; each call asks NetworkModule again and returns the result through f_2.e.
    return f_2.e(NetworkModule.INSTANCE.provideJsonParser());
  }
}
