/*
 * Holds the breed, breed group and age chosen for pet rankings. breedText builds a label with a
 * capitalised first letter, using the breed first, then the group, and "All" when neither is set.
 */
package com.tordavio.client.features.metrics.model

import com.tordavio.client.model.Breed
import com.tordavio.client.model.BreedGroup

class PetRankingsFilter {

    val breedText: String
        get() {

            val result = if (breed != null) {
                breed!!.breed.replaceFirstChar { it.uppercase() }
            } else if (breedGroup != null) {
                breedGroup!!.groupName.replaceFirstChar { it.uppercase() }
            } else {
                "All"
            }

            return result

        }

    var breed: Breed? = null

    var breedGroup : BreedGroup?=null

    var age: RankingAge?=null

}
