/*
 * Exposes display state, the current activity, a clear call, and dismissal and visibility
 * callbacks.
 */
package com.cyvotia.inapp

import android.app.Activity

interface InappDisplayController {
    val isDisplayed: Boolean

    var onDismissCallback: (() -> Unit)?

    val activity: Activity?

    fun clear()

    var visibilityListener: ((Boolean) -> Unit)?
}
