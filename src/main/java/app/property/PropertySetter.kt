package app.property

/**
 * Contravariant in V: a setter for a supertype also serves a subtype.
 */
public interface PropertySetter<in V> : CallableFunction<Unit>
