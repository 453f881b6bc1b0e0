package com.cyvotia.inapp

import analytics.AnalyticsEvent

/**
 * Message of type In-App.
 */
class InAppMessage(
    /**
     * The unique id of this InAppMessage.
     *
     * @return The unique id of this message.
     */
    val id: String,
    /**
     * Describe when this message is ready to be displayed.
     * @return The InAppEventHandler describing when the message is to be displayed.
     */
    val trigger: InAppEventHandler,
    /**
     * Content associated with the message and describing how to display it.
     *
     * @return The InAppContent
     */
    val model: InAppContent,
    /**
     * {@code true} if the message should ignore the touchpoint policy, otherwise {@code false}.
     */
    val ignoreTouchpointPolicy: Boolean
) {

    enum class Status {
        Pending,
        Ready,
        Evicted
    }

    /**
     * Starts as Pending unless the trigger supplies an initial state.
     */
    var status: Status = Status.Pending

    init {
        trigger.initialState?.let { this.status = it }
    }

    /**
     * Eviction is final for handleAnalyticsEvent.
     */
    fun evict() {
        status = Status.Evicted
    }

    /**
     * Once evicted, a message never becomes Ready again, and the trigger is not consulted at all.
     */
    fun handleAnalyticsEvent(analyticsEvent: AnalyticsEvent): Boolean {
        if (status != Status.Evicted && trigger.dispatch(analyticsEvent)) {
            status = Status.Ready
            return true
        }
        return false
    }

    /**
     * Equality and hashCode ignore status, so messages differing only in state compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppMessage) return false

        if (id != other.id) return false
        if (trigger != other.trigger) return false
        if (model != other.model) return false
        if (ignoreTouchpointPolicy != other.ignoreTouchpointPolicy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + trigger.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + (if (ignoreTouchpointPolicy) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "InAppMessage(id=$id, trigger=$trigger, model=$model, ignoreTouchpointPolicy=$ignoreTouchpointPolicy)"
    }
}
