/*
 * Holds either a Success with data or a Failure with an error.
 */
package app.uiutil

sealed class Result<out T : Any, out S : Any> {
    class Success<out T : Any>(val data: T) : Result<T, Nothing>()
    class Failure<out S : Any>(val error: S) : Result<Nothing, S>()
}
