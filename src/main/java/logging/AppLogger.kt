package logging

import timber.log.Timber

/**
 * The app's log calls, handed to Timber (so they go wherever the planted tree sends them).
 * logger is the same logger for callers that hold on to it.
 */
object AppLogger {

    @JvmStatic
    val logger: AppLogger
        get() = this

    @JvmStatic
    fun log(message: String?) = Timber.d(message)

    @JvmStatic
    fun d(message: String?) = Timber.d(message)

    @JvmStatic
    fun debug(message: String?) = Timber.d(message)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun i(t: Throwable?) = Timber.i(t)

    @JvmStatic
    fun warn(message: String?) = Timber.w(message)

    @JvmStatic
    fun error(message: String?) = Timber.e(message)

    @JvmStatic
    fun error(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun logError(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun e(tag: String?, message: String?, t: Throwable?) = Timber.tag(tag ?: "").e(t, message)
}
