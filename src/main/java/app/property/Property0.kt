package app.property


/**
 * Read without a receiver, hence a Function0 taking no arguments.
 */
public interface Property0<V> : PropertyBase<V>, Function0<V> {
    public fun get(): V
}
