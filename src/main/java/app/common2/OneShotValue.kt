/*
 * Wraps a value that take() hands out once; every later call returns null.
 */
package app.common2

open class OneShotValue<T>(private val value: T) {
    private var consumed = false

    fun take(): T? {
        if (consumed) return null
        consumed = true
        return value
    }
}
