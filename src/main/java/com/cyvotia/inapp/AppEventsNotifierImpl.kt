/*
 * Tracks whether the app process is in the foreground and which activity is currently resumed. It
 * registers itself with ProcessLifecycleOwner and the application's activity callbacks on
 * construction. Process start and stop set isDisplayed and report true or false to
 * visibilityListener. Each activity resume keeps a weak reference and runs the dismiss callback,
 * while each pause drops the reference. clear only nulls the callbacks and leaves both
 * registrations in place.
 */
package com.cyvotia.inapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyvotia.inapp.utils.InappLog
import java.lang.ref.WeakReference

internal class AppEventsNotifierImpl(private var application: Application) : InappDisplayController, Application.ActivityLifecycleCallbacks, LifecycleObserver {

    override var visibilityListener: ((Boolean) -> Unit)? = null
    private var resumeCallback: (() -> Unit)? = null
    /**
     * The same storage as resumeCallback; it runs on every activity resume, not on a dismissal
     * itself.
     */
    override var onDismissCallback: (() -> Unit)?
        get() = resumeCallback
        set(callback) {
            resumeCallback = callback
        }

    private var started: Boolean = false

    override val isDisplayed: Boolean
        get() = started

    /**
     * Held weakly so the activity can be collected; activity reads null after a pause or once
     * collected.
     */
    private var currentActivity: WeakReference<Activity>? = null

    override val activity: Activity?
        get() = currentActivity?.get()

    override fun clear() {
        visibilityListener = null
        onDismissCallback = null
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {
        InappLog.log("onActivityPaused ${activity.javaClass.simpleName}")
        // Between one activity's pause and the next one's resume, activity is null.
        currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        InappLog.log("onActivityResumed ${activity.javaClass.simpleName}")
        currentActivity = WeakReference(activity)
        onDismissCallback?.invoke()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        InappLog.log("================================>>>> lifecycle owner STARTED")
        // started is set before notifying, so a listener that reads isDisplayed sees the new
        // value.
        started = true
        visibilityListener?.invoke(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        InappLog.log("================================>>>> lifecycle owner STOPPED")
        started = false
        visibilityListener?.invoke(false)
    }
}
