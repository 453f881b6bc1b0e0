/*
 * Contract for deciding whether a message may display, given a possibly null activity.
 */
package com.cyvotia.inapp

import android.app.Activity

internal interface InAppDisplayCondition {
    fun canDisplay(
        message: InAppMessage,
        activity: Activity?,
        displayController: InappDisplayController,
        analyticsReporter: InAppAnalyticsReporter
    ): Boolean
}
