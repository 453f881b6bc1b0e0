package com.cyvotia.inapp

import android.app.Activity

/**
 * UI host for a displayed in-app message, with dismiss and visibility callbacks.
 */
interface InappDisplayController {
    val isDisplayed: Boolean

    fun setOnDismissCallback(callback: () -> Unit)

    fun getActivity(): Activity

    fun clear()

    fun setVisibilityListener(listener: (Boolean) -> Unit)
}
