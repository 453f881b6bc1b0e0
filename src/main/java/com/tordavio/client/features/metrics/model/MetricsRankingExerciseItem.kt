/*
 * Exercise ranking entry whose percentile comes from its rank and pet total; init marks it empty
 * when one pet or fewer are counted.
 */
package com.tordavio.client.features.metrics.model

import app.common2.ProgressMath

data class MetricsRankingExerciseItem(
    override var id: Int,
    val exerciseMinutes: Int? = 0,
    val exerciseMinutesRanking: Int? = 0,
    val exerciseMinutesTotalPets: Int? = 0
) : MetricsRankingListItem() {

    /**
     * Throws a NullPointerException if the ranking or total was passed as null.
     */
    val percentile: Int
        get() = ProgressMath.percentFromProgress(exerciseMinutesRanking!!, exerciseMinutesTotalPets!!)

    init {
        if (exerciseMinutesTotalPets!! <= 1) {
            empty = true
        }
    }
}
