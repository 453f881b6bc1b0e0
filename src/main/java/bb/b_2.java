package bb;

import android.app.Application;

import eb.f_2;

public final class b_2 implements eb.c_2<Application> {
  /**
   * Static access only; calls module.a() on every invocation, keeping no result.
   */
  public static Application a(a_2 module) {
    return f_2.e(module.a());
  }
}
