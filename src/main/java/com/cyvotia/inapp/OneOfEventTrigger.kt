package com.cyvotia.inapp

import analytics.AnalyticsEvent

/**
 * Implementation of [InAppEventHandler] for the case where an in-app message can be triggered upon
 * any one event
 *
 * @param eventTriggers a list of event details
 */
internal class OneOfEventTrigger(private val eventTriggers: List<InappCondition>) : InAppEventHandler {

    /**
     * Names compare case-insensitively, so "Purchase" matches a trigger named "purchase". Returns
     * true at the first trigger that matches.
     */
    override fun dispatch(firedEvent: AnalyticsEvent): Boolean {
        for (d in eventTriggers) {
            if (firedEvent.name.equals(d.name, ignoreCase = true)) {

                // An event condition without property triggers always counts as a match
                val didMatch =
                    when (d.conditionType) {
                        /*
                        * All properties must contain same value
                        * */
                        ConditionType.AND -> d.propertyTriggers.isEmpty() || d.propertyTriggers.all {
                            // AND requires every property trigger to match the event's parameters.
                            it.matches(
                                firedEvent.parametersMap
                            )
                        }
                        /*
                        * Any property must contain same value
                        * */
                        ConditionType.OR -> d.propertyTriggers.isEmpty() || d.propertyTriggers.any {
                            // OR needs just one property trigger to match.
                            it.matches(
                                firedEvent.parametersMap
                            )
                        }
                    }
                if (didMatch) {
                    return true
                }
            }
        }

        // Also the result when eventTriggers is empty.
        return false
    }

    /**
     * null means this handler supplies no initial status.
     */
    override val initialState: InAppMessage.Status?
        get() = null

    override fun toString(): String {
        return "ExtendedOneOfEventTrigger : $eventTriggers "
    }
}
