/*
 * Callback through which analytics events, possibly null, reach in-app processing.
 */
package com.cyvotia.inapp

import analytics.AnalyticsEvent

internal interface AnalyticsEventListener {
    fun onAnalyticsEvent(event: AnalyticsEvent?)
}
