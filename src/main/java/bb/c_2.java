package bb;

import android.content.Context;

import dagger.internal.Preconditions;

public final class c_2 implements dagger.internal.Factory<Context> {
  private final a_2 module;

  public c_2(a_2 module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return a(module);
  }

  /**
   * Returns the module's stored Context through Preconditions.checkNotNullFromProvides on every call.
   */
  public static Context a(a_2 module) {
    return Preconditions.checkNotNullFromProvides(module.b());
  }
}
