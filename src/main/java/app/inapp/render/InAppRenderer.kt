/*
 * Base class for in-app message renderers: show checks whether the message can appear and, if so,
 * schedules the subclass's render on the UI thread. Four callbacks, passed to the constructor or
 * set later through the properties, let callers observe showing, dismissal, actions and
 * unavailability; HtmlInAppRenderer invokes the first three.
 */
package app.inapp.render

import navigation.NavigationHandler
import android.app.Activity
import com.cyvotia.inapp.InAppContent
import com.cyvotia.inapp.InappDisplayController
import com.cyvotia.inapp.events.InAppDismissedAnalyticsEvent.DismissedType
import com.cyvotia.inapp.utils.InappLog
import app.uiutil.isKeyboardOpen

internal abstract class InAppRenderer<T : InAppContent>(
    iamModel: T,
    private var onShowCallback: ((Unit) -> Unit)? = null,
    private var onDismissedCallback: ((DismissedType?) -> Unit)? = null,
    private var onActionCallback: ((label: String?, params: Map<String, String>) -> Unit)? = null,
    private var onNotAvailableCallback: ((Unit) -> Unit)? = null,
) {
    /**
     * Set once from the constructor argument; subclasses read the content through it.
     */
    protected val model: T = iamModel

    /**
     * These properties read and write the private constructor fields, so a callback set here
     * replaces one passed at construction.
     */
    var showCallback: ((Unit) -> Unit)?
        get() = onShowCallback
        set(value) {
            onShowCallback = value
        }

    var dismissCallback: ((DismissedType?) -> Unit)?
        get() = onDismissedCallback
        set(value) {
            onDismissedCallback = value
        }

    var actionCallback: ((label: String?, params: Map<String, String>) -> Unit)?
        get() = onActionCallback
        set(value) {
            onActionCallback = value
        }

    fun setNotAvailableCallback(callback: ((Unit) -> Unit)?) {
        onNotAvailableCallback = callback
    }

    private fun isActivityAvailable(activity: Activity): Boolean {
        val isAvailable = !activity.isFinishing && !activity.isDestroyed
        if (!isAvailable) {
            InappLog.log("Unable to display in app - activity is not available")
        }

        return isAvailable
    }

    private fun isAppInForeground(appEventsNotifier: InappDisplayController): Boolean {
        val isForeground = appEventsNotifier.isDisplayed

        if (!isForeground) {
            InappLog.log("Application is not in foreground")
        }

        return isForeground
    }

    private fun isKeyboardHidden(activity: Activity): Boolean {
        val isKeyboardClosed = !activity.isKeyboardOpen()

        if (!isKeyboardClosed) {
            InappLog.log("Unable to display in app - the keyboard is shown")
        }

        return isKeyboardClosed
    }

    private fun isWindowFocused(activity: Activity): Boolean {
        val isFocused = activity.hasWindowFocus()

        if (!isFocused) {
            InappLog.log("Unable to display in app - presenting other dialog")
        }
        return isFocused
    }

    private fun canDisplay(
        activity: Activity?,
        appEventsNotifier: InappDisplayController,
    ): Boolean {
        // The checks short-circuit in this order, so the first failing check is the only one
        // logged; foreground state comes from appEventsNotifier.isDisplayed.
        return activity?.let {
            isAppInForeground(appEventsNotifier) &&
                isActivityAvailable(it) &&
                isKeyboardHidden(it) &&
                isWindowFocused(it)
        } ?: let {
            // onNotAvailableCallback runs only for a null activity; failed checks on a present
            // activity just return false.
            this.onNotAvailableCallback?.let { it(Unit) }
            false
        }
    }

    fun show(
        activity: Activity?,
        appEventsNotifier: InappDisplayController,
        actionListener: NavigationHandler?,
    ): Boolean {
        return if (canDisplay(activity, appEventsNotifier)) {
            InappLog.log("Will render by specific renderer")
            // render runs later on the UI thread, so true means scheduled, not displayed.
            activity?.runOnUiThread {
                render(activity, actionListener)
            }
            true
        } else {
            InappLog.log("Conditions are not met can't render message")
            false
        }
    }

    /**
     * Called only from show after canDisplay passes, with a non-null activity.
     */
    protected abstract fun render(
        activity: Activity,
        actionListener: NavigationHandler?,
    )
}
