/*
 * Holds per-pet figures, each starting at zero.
 */
package com.tordavio.client.features.pets.model

class PetCardMetrics {
    var activityHours = 0f
    var companionHours = 0f
    var distance = 0f
    var fitUnits = 0
    var highTemp: Int? = 0
    var healthAndHappiness = 0
    /**
     * Copies highTemp's initial 0 once; later changes to highTemp do not update it.
     */
    var lowTemp = highTemp
    val mostRecentVisit = 0
    var sleepHours = 0f
    var steps = 0
    val timeInBox = 0
    val visits = 0
    val weight = 0
}
