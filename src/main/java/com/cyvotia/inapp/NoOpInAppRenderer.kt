/*
 * Display condition that never shows anything: canDisplay ignores every argument and always
 * returns false.
 */
package com.cyvotia.inapp

import android.app.Activity

internal class NoOpInAppRenderer : InAppDisplayCondition {
    override fun canDisplay(
        message: InAppMessage,
        activity: Activity?,
        appEventsNotifier: InappDisplayController,
        reporter: InAppAnalyticsReporter
    ) = false
}
