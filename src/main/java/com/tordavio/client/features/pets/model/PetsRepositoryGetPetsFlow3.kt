/*
 * Flow that wraps each pet list from the upstream flow in a success resource. Collecting it
 * collects upstream once and emits one resource per upstream list, in the same order.
 */
package com.tordavio.client.features.pets.model

import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class PetsRepositoryGetPetsFlow3(
    private val upstream: Flow<List<Pet>>
) : Flow<Resource.DataResourceSuccess<List<Pet>>> {
    override suspend fun collect(collector: FlowCollector<Resource.DataResourceSuccess<List<Pet>>>) {
        // Exceptions and cancellation from upstream reach the caller of collect unchanged.
        return upstream.collect(
            PetsRepositoryGetPetsFlow3Collector(
                collector
            )
        )
    }
}
