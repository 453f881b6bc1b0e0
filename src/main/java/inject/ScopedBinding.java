package inject;

import javax.inject.Provider;

/**
 * Marker type; adds nothing to Provider.
 */
public interface ScopedBinding<T> extends Provider<T> {
}
