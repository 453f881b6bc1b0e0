/*
 * Sleep ranking entry whose percentile comes from sleep rank and pet total; init marks it empty
 * when the total is zero or less.
 */
package com.tordavio.client.features.metrics.model

import app.common2.ProgressMath

data class MetricsRankingSleepItem(
    override var id: Int,
    val sleepMinutes: Int? = 0,
    val sleepMinutesRanking: Int? = 0,
    val sleepMinutesTotalPets: Int? = 0
) : MetricsRankingListItem() {

    val percentile get() = ProgressMath.percentFromProgress(sleepMinutesRanking!!, sleepMinutesTotalPets!!)

    init {
        if (sleepMinutesTotalPets!! <= 0) empty = true
    }
}
