package com.tordavio.client.features.pets.model

import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of pets to pet options, keeping only dogs when [dogsOnly] is set.
 */
class PetsRepositoryGetPetOptionsFlowCollector(
    private val collector: FlowCollector<List<Pair<Int, String>>>,
    private val repository: PetsRepository,
    private val dogsOnly: Boolean,
) : FlowCollector<List<Pet>> {
    /**
     * Runs once per upstream list. An empty list, or one with no dogs, still yields one emission.
     */
    override suspend fun emit(value: List<Pet>) {
        var pets: List<Pet> = value
        // The filter runs before the options are built, so non-dogs never reach getPetOptionsList.
        if (dogsOnly) pets = pets.filter { pet -> pet.isADog() }
        val options: List<Pair<Int, String>> = repository.getPetOptionsList(pets)
        collector.emit(options)
    }
}
