@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.app.Application

object ProcessLifecycleInitializerAccessor {

    /**
     * Sets up the process lifecycle dispatcher and owner for [context] and returns the
     * process-wide [LifecycleOwner].
     */
    fun initialize(context: Application): LifecycleOwner {
        // The dispatcher is set up before the owner, and get() is only called after both.
        LifecycleDispatcher.init(context)
        ProcessLifecycleOwner.init(context)
        return ProcessLifecycleOwner.get()
    }
}
