/*
 * Adds a setter, invoked with a receiver and a new value, to a receiver-bound property.
 */
package app.property

import kotlin.reflect.KProperty

public interface MutableProperty<T, V> : Property1<T, V>, KProperty<V> {
    public val setter: MutablePropertySetter<T, V>

    public interface MutablePropertySetter<T, V> : PropertySetter<V>, Function2<T, V, Unit>
}
