/*
 * A setter exposed as a Unit-returning function that accepts V or its subtypes.
 */
package app.property

import kotlin.reflect.KFunction

public interface PropertySetter<in V> : KFunction<Unit>
