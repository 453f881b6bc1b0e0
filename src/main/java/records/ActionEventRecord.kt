package records

import analytics.AnalyticsEvent

/**
 * A user action the app reports to the SDK under its own name, with its parameters.
 */
class ActionEventRecord(private val event: String, private val params: Map<String, String>) : AnalyticsEvent() {

    override fun getEventName(): String = event

    override fun getParametersMap(): MutableMap<String, String> = params.toMutableMap()
}
