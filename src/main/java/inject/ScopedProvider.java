/*
 * Wraps a Provider so that its value is computed at most once and then cached, with get using
 * double-checked locking on the wrapper. A private sentinel object marks the not-yet-computed
 * state, which lets a null result from the delegate be cached as well.
 */
package inject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    private static final Object uninitialized = new Object();
    private volatile Provider<T> delegate;
    /**
     * Volatile so the unlocked first read in get sees the value written inside the synchronized
     * block.
     */
    private volatile Object instance = uninitialized;

    private ScopedProvider(Provider<T> delegateProvider) {
        this.delegate = delegateProvider;
    }

    public static <P extends Provider<T>, T> Provider<T> of(P p) {
        Preconditions.checkNotNull(p);
        // Wrapping an already scoped provider again would add nothing, so it is returned as is.
        if (p instanceof ScopedProvider) {
            return p;
        }
        return new ScopedProvider<>(p);
    }

    public static Object checkResult(Object obj, Object obj2) {
        // Returns the new value when nothing was stored yet or the same object was stored; a
        // different stored value means the delegate's get re-entered this provider and produced a
        // conflicting result.
        if (!(obj != uninitialized) || obj == obj2) {
            return obj2;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
    }

    @Override
    public T get() {
        Object obj = this.instance;
        Object uninitialized2 = uninitialized;
        // Double-checked locking: the delegate is asked once, then dropped.
        if (obj == uninitialized2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == uninitialized2) {
                    obj = this.delegate.get();
                    this.instance = checkResult(this.instance, obj);
                    this.delegate = null;
                }
            }
        }
        return (T) obj;
    }
}
