/*
 * Stateless factory returning ScopeModule's ScopeProvider on every get(); a null result makes
 * checkNotNullFromProvides throw.
 */
package di;

import app.common2.ScopeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory<ScopeProvider> {
  @Override
  public ScopeProvider get() {
    return provide();
  }

  public static ScopeProvider provide() {
    return Preconditions.checkNotNullFromProvides(ScopeModule.INSTANCE.provideScopeProvider());
  }
}
