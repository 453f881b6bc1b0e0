/*
 * Health-and-happiness ranking entry whose percentile comes from rank and pet total, marked empty
 * when no pets are counted.
 */
package com.tordavio.client.features.metrics.model

import app.common2.ProgressMath

data class MetricsRankingHealthHappinessItem(
    override var id: Int,
    val hhScore: Int? = 0,
    val hhRanking: Int? = 0,
    val hhTotalPets: Int? = 0,
): MetricsRankingListItem() {

    val percentile get() = ProgressMath.percentFromProgress(hhRanking!!, hhTotalPets!!)

    init {
        if (hhTotalPets!! <= 0) empty = true
    }
}
