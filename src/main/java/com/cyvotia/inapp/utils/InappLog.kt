/*
 * Sends in-app log messages to Timber, tagging each one "Inapp-" plus its Source name, and drops
 * them while logging is disabled. Every public helper passes through one private log method, which
 * maps an android.util.Log priority to the matching Timber call.
 */
package com.cyvotia.inapp.utils

import android.util.Log
import timber.log.Timber

class InappLog {

    enum class Source {
        General,
        Manager,
        Fetcher,
        Inbox,
        Network,
        Renderer,
        Configuration
    }

    companion object {
        /**
         * This is private and nothing in the class assigns it, so it keeps its initial true value.
         */
        private var enabled: Boolean = true

        fun isEnabled(): Boolean = enabled

        // Forwards the message to Timber at the given android.util.Log priority
        private fun log(level: Int, source: Source, message: String) {
            if (isEnabled()) {
                val tree = Timber.tag("Inapp-${source.name}")
                // Any other priority, such as Log.ASSERT, matches no branch and is dropped without
                // output.
                when (level) {
                    Log.VERBOSE -> tree.v(message)
                    Log.DEBUG -> tree.d(message)
                    Log.INFO -> tree.i(message)
                    Log.WARN -> tree.w(message)
                    Log.ERROR -> tree.e(message)
                }
            }
        }

        fun debug(source: Source, message: String) = log(Log.DEBUG, source, message)
        fun debugGeneral(message: String) = log(Log.DEBUG, Source.General, message)

        /**
         * Behaves the same as debugGeneral: it logs at DEBUG priority under the General tag.
         */
        fun log(message: String) = debugGeneral(message)

        fun error(message: String) = log(Log.ERROR, Source.General, message)
        fun warn(source: Source, message: String) = log(Log.WARN, source, message)
    }
}
