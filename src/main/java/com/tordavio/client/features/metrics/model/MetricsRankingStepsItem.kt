/*
 * Holds step-ranking counts, sets empty when stepsTotalPets is not positive, and derives a
 * percentile from rank and total through ProgressMath.
 */
package com.tordavio.client.features.metrics.model

import app.common2.ProgressMath

data class MetricsRankingStepsItem(
    override var id: Int,
    val steps: Int? = 0,
    val stepsRanking: Int? = 0,
    val stepsTotalPets: Int? = 0
) : MetricsRankingListItem() {

    init {
        if (stepsTotalPets!! <= 0) {
            empty = true
        }
    }

    fun getPercentile(): Int = ProgressMath.percentFromProgress(stepsRanking!!, stepsTotalPets!!)
}
