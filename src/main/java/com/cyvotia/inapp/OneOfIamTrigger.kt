/*
 * Matches when the fired event's name equals any configured name, ignoring case; initial status is
 * null, unlike the no-event trigger's Ready.
 */
package com.cyvotia.inapp

import analytics.AnalyticsEvent

class OneOfIamTrigger(private val eventTriggers: List<NamedItem>) : InAppEventHandler {
    override fun dispatch(firedEvent: AnalyticsEvent) : Boolean {
        return eventTriggers.any { firedEvent.name.equals(it.name, true) }
    }

    override val initialState: InAppMessage.Status? get() {
        return null
    }

    override fun toString(): String {
        return "OneOfIamTrigger: $eventTriggers"
    }
}
