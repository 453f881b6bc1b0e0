package analytics

import com.cyvotia.inapp.AnalyticsEventListener

/**
 * Hands each reported event to the in-app listener, when one is set.
 */
internal class AnalyticsEventsManager private constructor() {

    val inAppListenerHolder = ListenerHolder()

    fun dispatch(event: AnalyticsEvent) {
        inAppListenerHolder.getListener()?.onAnalyticsEvent(event)
    }

    class ListenerHolder {
        @Volatile
        private var listener: AnalyticsEventListener? = null

        fun getListener(): AnalyticsEventListener? = listener

        fun setListener(listener: AnalyticsEventListener?) {
            this.listener = listener
        }
    }

    companion object {
        private val instance = AnalyticsEventsManager()

        @JvmStatic
        fun getInstance(): AnalyticsEventsManager = instance
    }
}
