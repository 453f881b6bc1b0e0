package di;

import app.common2.ScopeProvider;

import eb.c_2;
import eb.f_2;

public final class StoreFactory implements c_2<ScopeProvider> {
  public static ScopeProvider provide() {
    // Stateless; each call asks ScopeModule again for the ScopeProvider.
    return f_2.e(ScopeModule.INSTANCE.provideScopeProvider());
  }
}
