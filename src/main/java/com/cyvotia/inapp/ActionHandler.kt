package com.cyvotia.inapp

import android.app.Activity
import navigation.NavigationHandler

/**
 * Action handler for InApp In-Apps.
 */
public sealed interface ActionHandler {
    /**
     * Performs the action; does nothing by default.
     *
     * @param activity The activity to be used where necessary.
     * @param navigationHandler The current navigation handler
     */
    public fun perform(activity: Activity, navigationHandler: NavigationHandler?) {}
}
