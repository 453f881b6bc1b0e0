/*
 * Closes a nullable Closeable and attaches any close failure to an earlier exception as
 * suppressed, so it does not hide that exception.
 */
package app.io

import java.io.Closeable

object Closeables {

    fun Closeable?.closeFinally(cause: Throwable?) = when {
        this == null -> {}
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}
