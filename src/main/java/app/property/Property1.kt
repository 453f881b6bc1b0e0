/*
 * A property read from a receiver of type T, through get, its getter, or by calling it as a
 * function.
 */
package app.property

import kotlin.reflect.KProperty

public interface Property1<T, V> : KProperty<V>, Function1<T, V> {
    public override val getter: PropertyGetter<T, V>

    public fun getDelegate(receiver: T): Any?

    public fun get(receiver: T): V

    public interface PropertyGetter<T, V> : KProperty.Getter<V>, Function1<T, V>
}
