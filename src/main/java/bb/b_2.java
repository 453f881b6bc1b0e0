/*
 * Factory whose get() and static a() both return a_2.a()'s Application, and
 * checkNotNullFromProvides throws NullPointerException if that is null.
 */
package bb;

import android.app.Application;

import dagger.internal.Preconditions;

public final class b_2 implements dagger.internal.Factory<Application> {
  private final a_2 module;

  public b_2(a_2 module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return a(module);
  }

  public static Application a(a_2 module) {
    return Preconditions.checkNotNullFromProvides(module.a());
  }
}
