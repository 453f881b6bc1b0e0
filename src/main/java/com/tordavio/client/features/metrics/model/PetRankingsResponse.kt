/*
 * Carries one pet's ranking record for a day: for each of four metrics it holds the pet's value,
 * its rank and the count of pets ranked.
 */
package com.tordavio.client.features.metrics.model

data class PetRankingsResponse(
    val id: Int,
    val petId: Int,
    val breedGroupId: Int,
    val breedId: Int,
    val age: String,
    val species: String,
    val day: String,
    val exerciseMinutes: Int,
    val exerciseMinutesRanking: Int,
    val exerciseMinutesTotalPets: Int,
    val hhs: Float,
    val hhsRanking: Int,
    val hhsTotalPets: Int,
    val sleepMinutes: Int,
    val sleepMinutesRanking: Int,
    val sleepMinutesTotalPets: Int,
    val steps: Int,
    val stepsRanking: Int,
    val stepsTotalPets: Int,
) {
    companion object {
        const val NO_DATA = 5
    }
    /**
     * True only if all four counts exceed NO_DATA; a count of exactly 5 on any metric gives false.
     */
    fun hasData(): Boolean {
        return exerciseMinutesTotalPets > NO_DATA
                && hhsTotalPets > NO_DATA
                && sleepMinutesTotalPets > NO_DATA
                && stepsTotalPets > NO_DATA
    }
}
