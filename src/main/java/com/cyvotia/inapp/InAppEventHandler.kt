/*
 * Receives analytics events through dispatch and exposes an optional initial message status.
 */
package com.cyvotia.inapp

import analytics.AnalyticsEvent

interface InAppEventHandler {
    fun dispatch(event: AnalyticsEvent): Boolean
    val initialState: InAppMessage.Status?
}
