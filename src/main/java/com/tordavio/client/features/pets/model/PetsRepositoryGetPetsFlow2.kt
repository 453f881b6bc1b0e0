/*
 * Flow that turns every pet list from upstream into an error resource that carries the list as its
 * data. Every emission reports the same throwable, the one given at construction.
 */
package com.tordavio.client.features.pets.model

import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class PetsRepositoryGetPetsFlow2(
    private val upstream: Flow<List<Pet>>,
    private val throwable: Throwable
) : Flow<Resource.DataResourceError<List<Pet>>> {
    override suspend fun collect(collector: FlowCollector<Resource.DataResourceError<List<Pet>>>) {
        // Exceptions and cancellation from upstream reach the caller of collect unchanged.
        return upstream.collect(
            PetsRepositoryGetPetsFlow2Collector(
                collector,
                throwable
            )
        )
    }
}
