/*
 * A property read with no receiver, through get() or invocation.
 */
package app.property

import kotlin.reflect.KProperty

public interface Property0<V> : KProperty<V>, Function0<V> {
    public fun get(): V
}
