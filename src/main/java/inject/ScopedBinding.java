package inject;

/**
 * Marker type; adds nothing to DelegateProvider.
 */
public interface ScopedBinding<T> extends DelegateProvider<T> {
}
