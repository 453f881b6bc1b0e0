package app.property


/**
 * Read from a receiver T, so usable as a function T to V.
 */
public interface Property1<T, V> : PropertyBase<V>, Function1<T, V> {
    public val getter: PropertyGetter<T, V>

    public fun getDelegate(receiver: T): Any?

    public fun get(receiver: T): V

    public interface PropertyGetter<T, V> : PropertyBase.PropertyAccessorBase<V>, Function1<T, V>
}
