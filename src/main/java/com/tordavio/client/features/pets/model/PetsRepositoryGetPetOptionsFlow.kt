package com.tordavio.client.features.pets.model

import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of pets to pet options, keeping only dogs when [dogsOnly] is set.
 */
class PetsRepositoryGetPetOptionsFlow(
    private val upstream: Flow<List<Pet>>,
    private val repository: PetsRepository,
    private val dogsOnly: Boolean,
) : Flow<List<Pair<Int, String>>> {
    /**
     * The upstream is collected only when this flow is collected, and again on every new
     * collection. Each upstream list produces one options list.
     */
    override suspend fun collect(collector: FlowCollector<List<Pair<Int, String>>>) {
        return upstream.collect(
            PetsRepositoryGetPetOptionsFlowCollector(
                collector,
                repository,
                dogsOnly,
            )
        )
    }
}
