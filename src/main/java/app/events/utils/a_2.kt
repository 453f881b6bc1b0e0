package app.events.utils

import com.tordavio.client.features.home.model.DayOfYearType
import com.tordavio.client.features.home.model.getPastDayMillis

/** The notification feed's cutoff: events at or before it are not listed. */
class a_2 {
    companion object a {
        /** The oldest moment the feed labels by day ([DayOfYearType.DAY_OLDER], 14 days back). */
        fun d(): Long = getPastDayMillis(minusDays = 14)
    }
}
