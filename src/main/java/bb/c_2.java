package bb;

import android.content.Context;

import eb.f_2;

public final class c_2 implements eb.c_2<Context> {
  /**
   * Returns the module's stored Context through f_2.e on every call.
   */
  public static Context a(a_2 module) {
    return f_2.e(module.b());
  }
}
